/*
 * Builds the share logo, registration and QR page addresses from the server config and an
 * invitation code.
 */
package com.teldabex.app.libbusiness.common.utils;

import com.teldabex.app.libbusiness.common.config.ServerConfig;

/** Addresses of the shop's web pages that the share pages use. */
public class RequestUtils {
    /**
     * Fixed once, when this class is first initialised.
     */
    public static final String SHARE_LOGO = ServerConfig.staticUrl + "/static/person.png";

    public static String SHARE_INVITATION_CODE(String invitationCode) {
        // shopUrl is joined directly to the page name, so it must end with its own "/". The code
        // is appended unchanged: "AB12" ends the address with "?invitationCode=AB12".
        return ServerConfig.shopUrl + "mobile_register.htm?invitationCode=" + invitationCode;
    }

    public static String QR_CODE_URL(String invitationCode) {
        return ServerConfig.shopUrl + "mobile_qr_code.htm?invitationCode=" + invitationCode;
    }
}
