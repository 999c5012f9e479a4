// Stand-in for the one-click sign-in verify callback (cn.fly.verify).
package cn.fly.verify;

import cn.fly.verify.common.exception.VerifyException;
import cn.fly.verify.datatype.VerifyResult;

public interface VerifyCallback {
    void onComplete(VerifyResult data);

    void onUserCanceled();

    void onFailure(VerifyException e);

    void onOtherLogin();
}
