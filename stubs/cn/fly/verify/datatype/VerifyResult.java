// Stand-in for the one-click sign-in result (cn.fly.verify): the carrier's tokens and its name.
package cn.fly.verify.datatype;

public interface VerifyResult {
    String getOpToken();

    String getToken();

    String getOperator();
}
