// Stand-in for the one-click sign-in pre-verify callback (cn.fly.verify).
package cn.fly.verify;

import cn.fly.verify.common.exception.VerifyException;

public interface PreVerifyCallback {
    void onComplete(Void data);

    void onFailure(VerifyException e);
}
