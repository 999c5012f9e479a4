// Stand-in for the one-click sign-in SDK's FlySDK (cn.fly): takes the privacy-policy answer; nothing to set up here.
package cn.fly;

public class FlySDK {
    public static void submitPolicyGrantResult(boolean granted) { }
}
