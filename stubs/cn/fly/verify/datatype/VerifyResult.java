// Stand-in for the one-click sign-in result (cn.fly.verify): the carrier's tokens; the stand-in never produces one.
package cn.fly.verify.datatype;

public interface VerifyResult {
    String getOpToken();

    String getToken();

    String getOperator();
}
