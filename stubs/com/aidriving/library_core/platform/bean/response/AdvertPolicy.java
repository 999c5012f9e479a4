// Stand-in for the vendor SDK's ad-policy bean (kept on the User; the app reads no field of it).
package com.aidriving.library_core.platform.bean.response;

public class AdvertPolicy {
}
