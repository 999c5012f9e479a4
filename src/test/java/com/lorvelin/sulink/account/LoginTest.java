package com.lorvelin.sulink.account;

import static org.junit.Assert.assertEquals;

import com.aidriving.library_core.ZtAppSdk;
import com.lorvelin.sulink.AppTestBase;
import com.lorvelin.sulink.activity.act_main;

import org.junit.Test;

public class LoginTest extends AppTestBase {
    @Test
    public void passwordLoginLandsOnMain() {
        act_main main = signIn("demo@cloudstub.test", "demo1234");
        assertEquals("10001", ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getUserId());
    }
}
