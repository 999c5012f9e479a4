// Stand-in for the one-click sign-in page look (cn.fly.verify.datatype.UiSettings); no page shows here.
package cn.fly.verify.datatype;

public class UiSettings {
    private UiSettings() { }

    /**
     * Each setter ignores its argument and build gives an object holding none of them, so nothing
     * set here reaches a sign-in page, whereas the library's builder keeps these choices for its
     * page.
     */
    public static class Builder {
        public Builder setNavTransparent(boolean b) { return this; }
        public Builder setNavHidden(boolean b) { return this; }
        public Builder setBackgroundImgId(int id) { return this; }
        public Builder setBackgroundClickClose(boolean b) { return this; }
        public Builder setNavCloseImgId(int id) { return this; }
        public Builder setNavCloseImgHidden(boolean b) { return this; }
        public Builder setNavCloseImgOffsetY(int id) { return this; }
        public Builder setNavCloseImgOffsetX(int id) { return this; }
        public Builder setLogoImgId(int id) { return this; }
        public Builder setLogoHidden(boolean b) { return this; }
        public Builder setNumberColorId(int id) { return this; }
        public Builder setNumberSizeId(int id) { return this; }
        public Builder setSwitchAccColorId(int id) { return this; }
        public Builder setSwitchAccHidden(boolean b) { return this; }
        public Builder setLoginBtnImgId(int id) { return this; }
        public Builder setLoginBtnTextId(int id) { return this; }
        public Builder setLoginBtnTextColorId(int id) { return this; }
        public Builder setLoginBtnTextSize(int id) { return this; }
        public Builder setLoginBtnHeight(int id) { return this; }
        public Builder setCheckboxHidden(boolean b) { return this; }
        public Builder setCheckboxImgId(int id) { return this; }
        public Builder setCheckboxDefaultState(boolean b) { return this; }
        public Builder setAgreementColorId(int id) { return this; }
        public Builder setCusAgreementColor1(int id) { return this; }
        public Builder setCusAgreementColor2(int id) { return this; }
        public Builder setCusAgreementColor3(int id) { return this; }
        public Builder setAgreementGravityLeft(boolean b) { return this; }
        public Builder setAgreementBaseTextColorId(int id) { return this; }
        public Builder setSloganTextColor(int id) { return this; }
        public Builder setImmersiveTheme(boolean b) { return this; }
        public Builder setImmersiveStatusTextColorBlack(boolean b) { return this; }
        public Builder setTranslateAnim(boolean b) { return this; }
        public UiSettings build() { return new UiSettings(); }
    }
}
