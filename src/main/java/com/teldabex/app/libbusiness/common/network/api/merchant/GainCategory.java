/*
 * Holds GainKind, the gain categories MerchantApi uses to filter and sum.
 */
package com.teldabex.app.libbusiness.common.network.api.merchant;

public class GainCategory {
	public enum GainKind{return_gain, ticket_gain, scan_gain}
}
