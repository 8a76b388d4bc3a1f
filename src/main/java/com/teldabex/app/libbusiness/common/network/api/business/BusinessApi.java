/*
 * Declares the client calls for payment, shop and marketing features, grouped into three nested
 * interfaces that callers reach through paymentApi(), marketingApi() and shopApi(). Every call
 * returns a Volley Request and hands its result to an ApiProvider callback typed with one, two or
 * three values. Enums nested in each group fix the allowed values for the channel, scene, actor,
 * target and pay method arguments. Callers first take a group from BusinessApi, then issue calls
 * on it.
 */
package com.teldabex.app.libbusiness.common.network.api.business;

import com.android.volley.Request;
import com.shop.api.response.StoreInfoDetailResponse;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.pojo.index.ArticleEntity;
import com.teldabex.app.libbusiness.common.pojo.index.InvitationManEntity;
import com.teldabex.app.libbusiness.common.pojo.index.PayResponseEntity;
import com.teldabex.app.libbusiness.common.pojo.index.UserInfoEntity;

import java.util.List;

/**
 * Root of the business calls; it holds no methods of its own beyond the three group accessors at
 * its end.
 */
public interface BusinessApi {


	/**
	 * Payment calls; createPayOrder takes its amount as a Long, while createPosOrder takes a float
	 * money value and reports through a two-value callback of Long and String.
	 */
	interface PayApi {
		/**
		 * Besides the two channels, none is a legal value, so callers can pass a channel without
		 * naming a provider.
		 */
		enum PayChannel{alipay, wx, none}

		/**
		 * Scene of the payment; none exists alongside the three real scenes, as in PayChannel.
		 */
		enum PayScene{mall, mc_service, integral_shop, none}

		/**
		 * 生成支付订单
		 */
		Request createPayOrder(PayChannel payType, PayScene scene, Long amount, boolean isAndroid, String ip,
		                 ApiProvider.ValueCallback<PayResponseEntity> callback);

		/**
		 * 刷卡消费下单
		 */
		Request createPosOrder(String serviceName, String mobile, float money, ApiProvider.PairCallback<Long, String> callback);
	}

	/**
	 * Shop calls; unlike MarketingApi, which keys targets by Long ids, every shop and user id here
	 * is passed as a String.
	 */
	interface ShopApi {
		/**
		 * 获取商户详情
		 */
		Request fetchShopDetail(String shopId, ApiProvider.ValueCallback<StoreInfoDetailResponse> callback);

		/**
		 * 获取商户关注状态
		 */
		Request fetchShopStatus(String shopId, String uId, ApiProvider.ValueCallback<Integer> callback);

		/**
		 * 获取商户排行榜
		 */
		Request fetchShopRank(String shopId, String uId, String type, ApiProvider.ValueCallback<Integer> callback);

		/**
		 * Creation takes no shop id and no opening hours; updateShop below adds both, with
		 * startTime and endTime as plain strings.
		 */
		Request createShop(String name, String address, String phoneNumber, String typeId,
				ApiProvider.ValueCallback<String> callback);

		/**
		 * 商户执行修改
		 */
		Request updateShop(String shopId, String name, String address, String phoneNumber, String typeId, String startTime,
				String endTime, ApiProvider.ValueCallback<Integer> callback);

		/**
		 * 获取商户列表的长度
		 */
		Request countShops(String shopId, String shopName, ApiProvider.ValueCallback<Integer> callback);

		/**
		 * 搜索商户
		 */
		Request searchShops(String shopId, String shopName, String typeId, ApiProvider.ValueCallback<String> callback);

		/**
		 * 会员相关商品数
		 */
		Request countShopItems(String shopId, String uId, String type, String typeId, ApiProvider.ValueCallback<Integer> callback);

		/**
		 * Paired with unbindShop, which takes the same shop id and user id and reports through the
		 * same String callback.
		 */
		Request bindShop(String shopId, String userId, ApiProvider.ValueCallback<String> callback);

		/**
		 * 会员取消商户
		 */
		Request unbindShop(String shopId, String userId, ApiProvider.ValueCallback<String> callback);
	}


	/**
	 * Marketing calls: withdrawals, articles, invitations, rebates, favourites and share settings.
	 */
	interface MarketingApi {
		/**
		 * Passed to withdrawCash and getAccountInfo to pick whose funds or account the call
		 * concerns.
		 */
		enum ActorType {merchant, operator}

		enum ActivityType {share, task}

		/**
		 * Kind of target for addFavorite and removeFavorite, which take the id and this type as a
		 * pair.
		 */
		enum TargetType {post, expert, commodity, shop, service, merchant}

		/**
		 * Method for withdrawCash; the bank name argument belongs with bank.
		 */
		enum PayMethod{alipay, bank}

		/**
		 * Withdraws the amount to the given account; the password is the withdrawal password.
		 */
		Request withdrawCash(float money, ActorType actorType, PayMethod payMethod,
		                 String account, String userName,
		                 String bankName, String password, String info,
		                 ApiProvider.ValueCallback<String> callback);


		//文章列表
		Request listArticles(int page,int pageSize,ApiProvider.ValueCallback<List<ArticleEntity>> callback);
		//邀请列表
		Request getInvitedUsers(int offset, int pageSize, ApiProvider.PairCallback<List<InvitationManEntity>, Long> callback);
		/**
		 * Delivers a single Float, while fetchRebateResult below delivers a Float, a Boolean and a
		 * String together.
		 */
		Request fetchRebate(ApiProvider.ValueCallback<Float> callback);
		Request fetchRebateResult(ApiProvider.TripleCallback<Float,Boolean,String> callback);
		/**
		 * Delivers the bank account's three strings for the given actor type.
		 */
		Request getAccountInfo(ActorType type, ApiProvider.TripleCallback<String, String, String> callback);
		/**
		 * Single-article fetch by Long id; listArticles pages by page number, whereas
		 * getInvitedUsers pages by offset and also delivers a Long beside its list.
		 */
		Request fetchArticle(Long id, ApiProvider.ValueCallback<ArticleEntity> callback);

		/**
		 * 收藏目标
		 */
		Request addFavorite(Long targetId, TargetType type, ApiProvider.ValueCallback<Integer> callback);

		/**
		 * 绑定邀请码
		 */
		Request verifyInvitationCode(String invitationCode, ApiProvider.ValueCallback<String> callback);

		/**
		 * 取消收藏目标
		 */
		Request removeFavorite(Long targetId, TargetType type, ApiProvider.ValueCallback<Integer> callback);

		/**
		 * 保存分享文案
		 */
		Request saveShareSetting(String shareInfo, ApiProvider.ValueCallback<String> callback);

		/**
		 * 获取佣金比例
		 */
		Request fetchCommission(ApiProvider.ValueCallback<Float> callback);

		/**
		 * 获取已绑定的邀请码
		 */
		Request getInvitationCode(ApiProvider.ValueCallback<String> callback);


		/**
		 * 获取分享文案
		 */
		Request getShareSetting(ApiProvider.ValueCallback<String> callback);

		/**
		 * 获取用户基本信息
		 */
		Request fetchUserInfo(ApiProvider.ValueCallback<UserInfoEntity> callback);

		/**
		 * 分享后领取积分
		 */
		Request addShareIntegral(ApiProvider.ValueCallback<String> callback);

		/**
		 * 获取分享注册的积分奖励
		 */
		Request getShareRegisterIntegralAward(ApiProvider.ValueCallback<Integer> callback);

	}

	/**
	 * Group accessors; each returns one nested interface, and all calls go through one of them.
	 */
	PayApi paymentApi();

	MarketingApi marketingApi();

	ShopApi shopApi();
}
