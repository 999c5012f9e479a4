/*
 * Turns numeric error codes into user-facing text taken from Android string resources through a
 * Context. There are two lookups. getTokenErrorCodeStr maps three codes and hands back the
 * caller's errorInfo for anything else. getErrorCodeStr looks the code up in a large private
 * switch table and falls back to the generic fail string when the table has no entry. isTokenError
 * tests for the same three codes the token lookup maps, so a caller can check a code first and
 * then pick a lookup; the class keeps no state between calls.
 */
package com.lorvelin.sulink.utils;

import android.content.Context;
import android.text.TextUtils;

import com.lorvelin.sulink.R;

/**
 * Holds only static methods and no fields, so there is nothing to construct or set up before
 * calling them. Each call depends only on its arguments and on the resources reachable from the
 * Context it is given, and calls do not affect one another.
 */
public class ErrorCodeUtils {


    /**
     * token有关错误码信息
     */
    public static String getTokenErrorCodeStr(Context context, int errorCode, String errorInfo) {
        // Left without an initializer on purpose: every branch of the switch below, including
        // default, assigns it, so the compiler's definite-assignment check catches any branch
        // added later that forgets to set it.
        String errStr;
        // Only three codes get a local message; any other code returns errorInfo unchanged, so the
        // result can be null or empty whenever the caller passes such an errorInfo. This method
        // never falls back to the generic fail text the way getErrorCodeStr does.
        switch (errorCode) {
            case 401:
                // Context.getString resolves the resource against the Context's current
                // configuration, so the same code yields the text of whichever locale is active.
                // For example, errorCode 401 returns the error_code_401 string and ignores
                // errorInfo entirely.
                errStr = context.getString(R.string.error_code_401);
                break;
            case 403:
                errStr = context.getString(R.string.error_code_403);
                break;
            // This code appears here and in isTokenError but has no case in getErrorCodeCNStr.
            // Passing it to getErrorCodeStr therefore yields the generic fail text, not the
            // error_code_10101225 message.
            case 10101225:
                errStr = context.getString(R.string.error_code_10101225);
                break;
            default:
                // Passes the caller's text through untouched. For example, errorCode 500 with
                // errorInfo "timeout" returns "timeout", and errorInfo null returns null.
                errStr = errorInfo;
                break;
        }
        // Single exit point; errStr holds either a resource string or the caller's errorInfo at
        // this point.
        return errStr;
    }

    /**
     * 错误码信息
     */
    public static String getErrorCodeStr(Context context, int errorCode, String errorInfo) {
        String errStr = "";
        // The helper signals "no mapping" with an empty string rather than null, and that empty
        // value is what the check below relies on. The initial "" above is replaced here before it
        // is ever read.
        errStr = getErrorCodeCNStr(context, errorCode, errorInfo);
        // TextUtils.isEmpty is true for both null and a zero-length string. That covers an
        // unlisted code and also a mapped resource whose text is itself empty; either way the
        // generic fail message is used.
        if (TextUtils.isEmpty(errStr)) {
            // Any code outside the table lands here. For example, getErrorCodeStr(ctx, 401, "x")
            // returns the fail text, while getTokenErrorCodeStr(ctx, 401, "x") returns
            // error_code_401, so the token codes get their own message only through the token
            // lookup.
            errStr = context.getString(R.string.fail);
        }
        // The caller receives either the mapped text or the fail text. errorInfo is never returned
        // as-is from this path, unlike the default branch of getTokenErrorCodeStr.
        return errStr;
    }

    /**
     * Looks the code up in a fixed table of case labels and loads the matching string resource. It
     * returns "" for any code not listed because the switch has no default branch. Only two
     * entries read errorInfo, and they use it as a value inserted into the message. It is private,
     * so getErrorCodeStr is the only caller and the only place the empty result is turned into the
     * fail text.
     */
    private static String getErrorCodeCNStr(Context context, int errorCode, String errorInfo) {
        // The empty default must stay non-null and empty: getErrorCodeStr treats an empty result
        // as "unmapped", and the switch leaves this value in place for every code without a case
        // label.
        String errStr = "";
        switch (errorCode) {
            // The two labels are stacked with no statements between them, so 10101123 falls
            // through into the same assignment. Both codes therefore produce the
            // error_code_10101015 text.
            case 10101015:
            case 10101123:
                errStr = context.getString(R.string.error_code_10101015);
                break;
            // Every case below follows one pattern: load the resource whose name carries the same
            // number, then break. Without the break, execution would fall into the next case and
            // overwrite errStr with that case's text.
            case 10101010:
                errStr = context.getString(R.string.error_code_10101010);
                break;
            case 10101011:
                errStr = context.getString(R.string.error_code_10101011);
                break;
            case 10101012:
                errStr = context.getString(R.string.error_code_10101012);
                break;
            case 10101013:
                errStr = context.getString(R.string.error_code_10101013);
                break;
            case 10101014:
                errStr = context.getString(R.string.error_code_10101014);
                break;
            case 10101016:
                errStr = context.getString(R.string.error_code_10101016);
                break;
            case 10101017:
                errStr = context.getString(R.string.error_code_10101017);
                break;
            case 10101018:
                errStr = context.getString(R.string.error_code_10101018);
                break;
            case 10101019:
                errStr = context.getString(R.string.error_code_10101019);
                break;
            case 10101020:
                errStr = context.getString(R.string.error_code_10101020);
                break;
            case 10101021:
                errStr = context.getString(R.string.error_code_10101021);
                break;
            case 10101022:
                errStr = context.getString(R.string.error_code_10101022);
                break;
            case 10101025:
                errStr = context.getString(R.string.error_code_10101025);
                break;
            case 10101110:
                errStr = context.getString(R.string.error_code_10101110);
                break;
            case 10101111:
                errStr = context.getString(R.string.error_code_10101111);
                break;
            case 10101112:
                errStr = context.getString(R.string.error_code_10101112);
                break;
            case 10101113:
                errStr = context.getString(R.string.error_code_10101113);
                break;
            case 10101114:
                errStr = context.getString(R.string.error_code_10101114);
                break;
            case 10101115:
                errStr = context.getString(R.string.error_code_10101115);
                break;
            case 10101116:
                errStr = context.getString(R.string.error_code_10101116);
                break;
            case 10101117:
                errStr = context.getString(R.string.error_code_10101117);
                break;
            case 10101118:
                errStr = context.getString(R.string.error_code_10101118);
                break;
            case 10101119:
                errStr = context.getString(R.string.error_code_10101119);
                break;
            case 10101120:
                errStr = context.getString(R.string.error_code_10101120);
                break;
            case 10101121:
                errStr = context.getString(R.string.error_code_10101121);
                break;
            case 10101122:
                errStr = context.getString(R.string.error_code_10101122);
                break;
            case 10101210:
                errStr = context.getString(R.string.error_code_10101210);
                break;
            case 10101211:
                errStr = context.getString(R.string.error_code_10101211);
                break;
            case 10101212:
                // One of only two entries that use errorInfo. ConvertUtils.safeParseInt is called
                // on errorInfo with 5 as its second argument. The resulting int is turned into a
                // String by concatenating it with "", then passed as a format argument to
                // getString(int, Object...). Because the argument is a String, the resource's
                // placeholder must accept a string, such as %s or %1$s; a %d placeholder would
                // make String.format throw IllegalFormatConversionException.
                errStr = context.getString(R.string.error_code_10101212, "" + ConvertUtils.safeParseInt(errorInfo, 5));
                break;
            case 10101213:
                errStr = context.getString(R.string.error_code_10101213);
                break;
            case 10101214:
                errStr = context.getString(R.string.error_code_10101214);
                break;
            case 10101215:
                errStr = context.getString(R.string.error_code_10101215);
                break;
            case 10101216:
                errStr = context.getString(R.string.error_code_10101216);
                break;
            case 10101217:
                errStr = context.getString(R.string.error_code_10101217);
                break;
            case 10101218:
                errStr = context.getString(R.string.error_code_10101218);
                break;
            case 10101219:
                errStr = context.getString(R.string.error_code_10101219);
                break;
            case 10101220:
                errStr = context.getString(R.string.error_code_10101220);
                break;
            case 10101221:
                errStr = context.getString(R.string.error_code_10101221);
                break;
            case 10101222:
                errStr = context.getString(R.string.error_code_10101222);
                break;
            case 10101223:
                errStr = context.getString(R.string.error_code_10101223);
                break;
            case 10101224:
                errStr = context.getString(R.string.error_code_10101224);
                break;
            case 10101226:
                // Same formatting scheme as the 10101212 case, but safeParseInt is called with 30
                // as its second argument. The number is again passed as a String, so the
                // error_code_10101226 resource needs a string-compatible placeholder for it.
                errStr = context.getString(R.string.error_code_10101226, "" + ConvertUtils.safeParseInt(errorInfo, 30));
                break;
            case 10101310:
                errStr = context.getString(R.string.error_code_10101215);
                break;
            case 10101311:
                errStr = context.getString(R.string.error_code_10101311);
                break;
            case 10101312:
                errStr = context.getString(R.string.error_code_10101312);
                break;
            case 10101313:
                errStr = context.getString(R.string.error_code_10101313);
                break;
            case 10101314:
                errStr = context.getString(R.string.error_code_10101314);
                break;
            case 10101315:
                errStr = context.getString(R.string.error_code_10101315);
                break;
            case 10101316:
                errStr = context.getString(R.string.error_code_10101316);
                break;
            case 10101317:
                errStr = context.getString(R.string.error_code_10101317);
                break;
            case 10101318:
                errStr = context.getString(R.string.error_code_10101318);
                break;
            // Case order has no effect on which branch runs; the switch jumps straight to the
            // matching label. New codes can go anywhere, though numeric order makes it easy to see
            // whether a code is already mapped.
            case 10101410:
                errStr = context.getString(R.string.error_code_10101410);
                break;
            case 10101411:
                errStr = context.getString(R.string.error_code_10101411);
                break;
            case 10101412:
                errStr = context.getString(R.string.error_code_10101412);
                break;
            case 10101510:
                errStr = context.getString(R.string.error_code_10101510);
                break;
            // Java rejects duplicate case labels in one switch at compile time. Listing a code
            // twice fails the build instead of one entry silently hiding the other.
            case 10111010:
                errStr = context.getString(R.string.error_code_10111010);
                break;
            case 10111011:
                errStr = context.getString(R.string.error_code_10111011);
                break;
            case 10121010:
                errStr = context.getString(R.string.error_code_10121010);
                break;
            case 10121011:
                errStr = context.getString(R.string.error_code_10121011);
                break;
            case 10121012:
                errStr = context.getString(R.string.error_code_10121012);
                break;
            case 10121013:
                errStr = context.getString(R.string.error_code_10121013);
                break;
            case 10121014:
                errStr = context.getString(R.string.error_code_10121014);
                break;
            case 10121015:
                errStr = context.getString(R.string.error_code_10121015);
                break;
            case 10121110:
                errStr = context.getString(R.string.error_code_10121110);
                break;
            case 10121111:
                errStr = context.getString(R.string.error_code_10121111);
                break;
            case 10121112:
                errStr = context.getString(R.string.error_code_10121112);
                break;
            case 10121113:
                errStr = context.getString(R.string.error_code_10121113);
                break;
            case 10121114:
                errStr = context.getString(R.string.error_code_10121114);
                break;
            case 10121115:
                errStr = context.getString(R.string.error_code_10121115);
                break;
            case 10121116:
                errStr = context.getString(R.string.error_code_10121116);
                break;
            case 10121117:
                errStr = context.getString(R.string.error_code_10121117);
                break;
            case 10121118:
                errStr = context.getString(R.string.error_code_10121118);
                break;
            case 10121119:
                errStr = context.getString(R.string.error_code_10121119);
                break;
            case 10121120:
                errStr = context.getString(R.string.error_code_10121120);
                break;
            // Only the matched case calls getString, so each lookup reads exactly one resource no
            // matter how many cases the table holds.
            case 10131010:
                errStr = context.getString(R.string.error_code_10131010);
                break;
            case 10131011:
                errStr = context.getString(R.string.error_code_10131011);
                break;
            case 10131012:
                errStr = context.getString(R.string.error_code_10131012);
                break;
            case 10131110:
                errStr = context.getString(R.string.error_code_10131110);
                break;
            case 10141010:
                errStr = context.getString(R.string.error_code_10141010);
                break;
            case 10141011:
                errStr = context.getString(R.string.error_code_10141011);
                break;
            case 10141012:
                errStr = context.getString(R.string.error_code_10141012);
                break;
            case 10141013:
                errStr = context.getString(R.string.error_code_10141013);
                break;
            case 10141110:
                errStr = context.getString(R.string.error_code_10141110);
                break;
            case 10141111:
                errStr = context.getString(R.string.error_code_10141111);
                break;
            case 10141112:
                errStr = context.getString(R.string.error_code_10141112);
                break;
            case 10141113:
                errStr = context.getString(R.string.error_code_10141113);
                break;
            case 10141114:
                errStr = context.getString(R.string.error_code_10141114);
                break;
            case 10141115:
                errStr = context.getString(R.string.error_code_10141115);
                break;
            case 10141116:
                errStr = context.getString(R.string.error_code_10141116);
                break;
            case 10141117:
                errStr = context.getString(R.string.error_code_10141117);
                break;
            case 10141210:
                errStr = context.getString(R.string.error_code_10141210);
                break;
            case 10141211:
                errStr = context.getString(R.string.error_code_10141211);
                break;
            case 10141212:
                errStr = context.getString(R.string.error_code_10141212);
                break;
            case 10141213:
                errStr = context.getString(R.string.error_code_10141213);
                break;
            case 10141214:
                errStr = context.getString(R.string.error_code_10141214);
                break;
            case 10141215:
                errStr = context.getString(R.string.error_code_10141215);
                break;
            // Each R.string reference must exist among the app's default resources or the build
            // fails. At runtime, a locale without a translation for an entry falls back to the
            // default text instead of throwing.
            case 10141310:
                errStr = context.getString(R.string.error_code_10141310);
                break;
            case 10141311:
                errStr = context.getString(R.string.error_code_10141311);
                break;
            case 10141312:
                errStr = context.getString(R.string.error_code_10141312);
                break;
            case 10141313:
                errStr = context.getString(R.string.error_code_10141313);
                break;
            case 10141314:
                errStr = context.getString(R.string.error_code_10141314);
                break;
            case 10141315:
                errStr = context.getString(R.string.error_code_10141315);
                break;
            case 10141316:
                errStr = context.getString(R.string.error_code_10141316);
                break;
            case 10141317:
                errStr = context.getString(R.string.error_code_10141317);
                break;
            case 10141318:
                errStr = context.getString(R.string.error_code_10141318);
                break;
            case 10141319:
                errStr = context.getString(R.string.error_code_10141319);
                break;
            case 10141320:
                errStr = context.getString(R.string.error_code_10141320);
                break;
            case 10141321:
                errStr = context.getString(R.string.error_code_10141321);
                break;
            case 10141322:
                errStr = context.getString(R.string.error_code_10141322);
                break;
            case 10141323:
                errStr = context.getString(R.string.error_code_10141323);
                break;
            case 10141324:
                errStr = context.getString(R.string.error_code_10141324);
                break;
            case 10141325:
                errStr = context.getString(R.string.error_code_10141325);
                break;
            case 10141326:
                errStr = context.getString(R.string.error_code_10141326);
                break;
            case 10141327:
                errStr = context.getString(R.string.error_code_10141327);
                break;
            case 10141328:
                errStr = context.getString(R.string.error_code_10141328);
                break;
            case 10141329:
                errStr = context.getString(R.string.error_code_10141329);
                break;
            case 10141330:
                errStr = context.getString(R.string.error_code_10141330);
                break;
            case 10141331:
                errStr = context.getString(R.string.error_code_10141331);
                break;
            case 10141332:
                errStr = context.getString(R.string.error_code_10141332);
                break;
            case 10141333:
                errStr = context.getString(R.string.error_code_10141333);
                break;
            case 10141334:
                errStr = context.getString(R.string.error_code_10141334);
                break;
            case 10141335:
                errStr = context.getString(R.string.error_code_10141335);
                break;
            case 10141336:
                errStr = context.getString(R.string.error_code_10141336);
                break;
            case 10141337:
                errStr = context.getString(R.string.error_code_10141337);
                break;
            case 10141338:
                errStr = context.getString(R.string.error_code_10141338);
                break;
            case 10141339:
                errStr = context.getString(R.string.error_code_10141339);
                break;
            case 10141340:
                errStr = context.getString(R.string.error_code_10141340);
                break;
            case 10141341:
                errStr = context.getString(R.string.error_code_10141341);
                break;
            case 10141342:
                errStr = context.getString(R.string.error_code_10141342);
                break;
            case 10141343:
                errStr = context.getString(R.string.error_code_10141343);
                break;
            case 10141344:
                errStr = context.getString(R.string.error_code_10141344);
                break;
            case 10141345:
                errStr = context.getString(R.string.error_code_10141345);
                break;
            case 10141346:
                errStr = context.getString(R.string.error_code_10141346);
                break;
            case 10141347:
                errStr = context.getString(R.string.error_code_10141347);
                break;
            case 10141348:
                errStr = context.getString(R.string.error_code_10141348);
                break;
            case 10141349:
                errStr = context.getString(R.string.error_code_10141349);
                break;
            case 10141350:
                errStr = context.getString(R.string.error_code_10141350);
                break;
            case 10141351:
                errStr = context.getString(R.string.error_code_10141351);
                break;
            case 10141352:
                errStr = context.getString(R.string.error_code_10141352);
                break;
            case 10141353:
                errStr = context.getString(R.string.error_code_10141353);
                break;
            case 10141354:
                errStr = context.getString(R.string.error_code_10141354);
                break;
            case 10141355:
                errStr = context.getString(R.string.error_code_10141355);
                break;
            case 10141356:
                errStr = context.getString(R.string.error_code_10141356);
                break;
            case 10141357:
                errStr = context.getString(R.string.error_code_10141357);
                break;
            case 10141358:
                errStr = context.getString(R.string.error_code_10141358);
                break;
            case 10141359:
                errStr = context.getString(R.string.error_code_10141359);
                break;
            case 10141360:
                errStr = context.getString(R.string.error_code_10141360);
                break;
            case 10141361:
                errStr = context.getString(R.string.error_code_10141361);
                break;
            case 10141362:
                errStr = context.getString(R.string.error_code_10141362);
                break;
            case 10141399:
                errStr = context.getString(R.string.error_code_10141399);
                break;
            // Adding a code takes two steps: a case label here and a matching string resource.
            // Skipping the case makes getErrorCodeStr show the fail text. Skipping the resource
            // stops the R.string reference from compiling.
            case 10151010:
                errStr = context.getString(R.string.error_code_10151010);
                break;
            case 10151011:
                errStr = context.getString(R.string.error_code_10151011);
                break;
            case 10161010:
                errStr = context.getString(R.string.error_code_10161010);
                break;
            case 10161110:
                errStr = context.getString(R.string.error_code_10161110);
                break;
            case 10161210:
                errStr = context.getString(R.string.error_code_10161210);
                break;
            case 10161310:
                errStr = context.getString(R.string.error_code_10161310);
                break;
            case 10161410:
                errStr = context.getString(R.string.error_code_10161410);
                break;
            case 10161510:
                errStr = context.getString(R.string.error_code_10161510);
                break;
            case 10161610:
                errStr = context.getString(R.string.error_code_10161610);
                break;
            case 10161611:
                errStr = context.getString(R.string.error_code_10161611);
                break;
            case 10161612:
                errStr = context.getString(R.string.error_code_10161612);
                break;
            case 10171010:
                errStr = context.getString(R.string.error_code_10171010);
                break;
            case 10171011:
                errStr = context.getString(R.string.error_code_10171011);
                break;
            case 10171012:
                errStr = context.getString(R.string.error_code_10171012);
                break;
            case 10171013:
                errStr = context.getString(R.string.error_code_10171013);
                break;
            case 10171110:
                errStr = context.getString(R.string.error_code_10171110);
                break;
            case 10171111:
                errStr = context.getString(R.string.error_code_10171111);
                break;
            case 10171112:
                errStr = context.getString(R.string.error_code_10171112);
                break;
            case 10171113:
                errStr = context.getString(R.string.error_code_10171113);
                break;
            case 10171114:
                errStr = context.getString(R.string.error_code_10171114);
                break;
            case 10171115:
                errStr = context.getString(R.string.error_code_10171115);
                break;
            case 10171116:
                errStr = context.getString(R.string.error_code_10171116);
                break;
            case 10171210:
                errStr = context.getString(R.string.error_code_10171210);
                break;
            case 10171211:
                errStr = context.getString(R.string.error_code_10171211);
                break;
            case 10171212:
                errStr = context.getString(R.string.error_code_10171212);
                break;
            case 10171213:
                errStr = context.getString(R.string.error_code_10171213);
                break;
            case 10171214:
                errStr = context.getString(R.string.error_code_10171214);
                break;
            case 10171215:
                errStr = context.getString(R.string.error_code_10171215);
                break;
            case 10171610:
                errStr = context.getString(R.string.error_code_10171610);
                break;
            case 10171710:
                errStr = context.getString(R.string.error_code_10171710);
                break;
            case 10181010:
                errStr = context.getString(R.string.error_code_10181010);
                break;
            case 10181011:
                errStr = context.getString(R.string.error_code_10181011);
                break;
            case 10182010:
                errStr = context.getString(R.string.error_code_10182010);
                break;
            case 10183010:
                errStr = context.getString(R.string.error_code_10183010);
                break;
            case 10191010:
                errStr = context.getString(R.string.error_code_10191010);
                break;
            case 10191011:
                errStr = context.getString(R.string.error_code_10191011);
                break;
            // Codes in this part of the table follow the same one-resource-per-code rule as those
            // above. None of them reads errorInfo, so any text the caller passes for them is
            // dropped.
            case 11141010:
                errStr = context.getString(R.string.error_code_11141010);
                break;
            case 11141110:
                errStr = context.getString(R.string.error_code_11141110);
                break;
            case 11141210:
                errStr = context.getString(R.string.error_code_11141210);
                break;
            case 11141211:
                errStr = context.getString(R.string.error_code_11141211);
                break;
            case 11141212:
                errStr = context.getString(R.string.error_code_11141212);
                break;
            case 11141310:
                errStr = context.getString(R.string.error_code_11141310);
                break;
            case 11141311:
                errStr = context.getString(R.string.error_code_11141311);
                break;
            case 11141410:
                errStr = context.getString(R.string.error_code_11141410);
                break;
            case 11141411:
                errStr = context.getString(R.string.error_code_11141411);
                break;
            case 11141412:
                errStr = context.getString(R.string.error_code_11141412);
                break;
            case 11141413:
                errStr = context.getString(R.string.error_code_11141413);
                break;
            case 11141414:
                errStr = context.getString(R.string.error_code_11141414);
                break;
            case 11141510:
                errStr = context.getString(R.string.error_code_11141510);
                break;
            case 11141511:
                errStr = context.getString(R.string.error_code_11141511);
                break;
            case 11141512:
                errStr = context.getString(R.string.error_code_11141512);
                break;
            case 11141610:
                errStr = context.getString(R.string.error_code_11141610);
                break;
            case 11141710:
                errStr = context.getString(R.string.error_code_11141710);
                break;
            case 11141810:
                errStr = context.getString(R.string.error_code_11141810);
                break;
            case 11141811:
                errStr = context.getString(R.string.error_code_11141811);
                break;
            case 11141910:
                errStr = context.getString(R.string.error_code_11141910);
                break;
            case 11141911:
                errStr = context.getString(R.string.error_code_11141911);
                break;
            // Unlike getTokenErrorCodeStr, no case in this table returns errorInfo itself.
            // Whenever a code is mapped, the local resource text replaces whatever message came
            // with it.
            case 11142010:
                errStr = context.getString(R.string.error_code_11142010);
                break;
            case 11142110:
                errStr = context.getString(R.string.error_code_11142110);
                break;
            case 11142210:
                errStr = context.getString(R.string.error_code_11142210);
                break;
            case 11142211:
                errStr = context.getString(R.string.error_code_11142211);
                break;
            case 11142212:
                errStr = context.getString(R.string.error_code_11142212);
                break;
            case 11142213:
                errStr = context.getString(R.string.error_code_11142213);
                break;
            case 11142214:
                errStr = context.getString(R.string.error_code_11142214);
                break;
            case 11142215:
                errStr = context.getString(R.string.error_code_11142215);
                break;
            case 11142216:
                errStr = context.getString(R.string.error_code_11142216);
                break;
            case 11142217:
                errStr = context.getString(R.string.error_code_11142217);
                break;
            case 11142218:
                errStr = context.getString(R.string.error_code_11142218);
                break;
            case 11142219:
                errStr = context.getString(R.string.error_code_11142219);
                break;
            case 11142220:
                errStr = context.getString(R.string.error_code_11142220);
                break;
            // This last case's break has no effect today because nothing follows it. It keeps any
            // case later added below from receiving fall-through from this one.
            case 11142221:
                errStr = context.getString(R.string.error_code_11142221);
                break;

        }
        // Returns the resource text for a listed code, or the untouched "" for anything else. That
        // empty string is what lets getErrorCodeStr tell the two apart.
        return errStr;
    }

    /**
     * Checks for exactly the three codes that getTokenErrorCodeStr maps explicitly. When a token
     * code is added to or removed from that switch, this list has to change with it or the two
     * will disagree.
     */
    public static boolean isTokenError(int errorCode) {
        // Plain equality tests with no range check. For example, 10101225 returns true, 10101226
        // returns false, and 0 or a negative code returns false.
        return errorCode == 401 || errorCode == 403 || errorCode == 10101225;
    }

}
