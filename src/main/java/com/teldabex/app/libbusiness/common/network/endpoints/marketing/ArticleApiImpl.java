/*
 * Implements the marketing and account API on top of a set of request/task classes: each public
 * method builds a request with the session token from getToken, wraps it with a response listener,
 * and returns the resulting call. On a response, each listener checks isSuccess (except
 * getInvitationCode, which checks the result flag), maps the payload into app entities or plain
 * values, and reports through the caller's ValueCallback, PairCallback or TripleCallback.
 * Transport-level failures go to the listener from createErrorListener. Private helpers convert
 * article and relation records into ArticleEntity and InvitationManEntity lists, mask phone
 * numbers, and map TargetType values to request type strings. No per-call state is stored on the
 * instance, so calls can be issued independently.
 */
package com.teldabex.app.libbusiness.common.network.endpoints.marketing;

import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.shop.api.base.ApiCall;
import com.shop.model.ArticleBO;
import com.shop.model.OperatorBank;
import com.shop.model.Relation;
import com.shop.model.StoreBank;
import com.shop.model.UserCustomer;
import com.shop.api.request.ArticleMarkDetailsRequest;
import com.shop.api.request.ArticleMarkDetailsTask;
import com.shop.api.request.ArticleMarkListRequest;
import com.shop.api.request.ArticleMarkListTask;
import com.shop.api.request.BankInfoRequest;
import com.shop.api.request.BankInfoTask;
import com.shop.api.request.CancelApi;
import com.shop.api.request.CancelRequest;
import com.shop.api.request.CustomerSearchRequest;
import com.shop.api.request.CustomerSearchTask;
import com.shop.api.request.FavaDeleteCall;
import com.shop.api.request.FavaDeleteRequest;
import com.shop.api.request.FavoritesRequest;
import com.shop.api.request.FavoritesTask;
import com.shop.api.request.HealthTaskSaveRequest;
import com.shop.api.request.HealthTaskSaveTask;
import com.shop.api.request.IntegralRequest;
import com.shop.api.request.IntegralTask;
import com.shop.api.request.InvitationCodeBindRequest;
import com.shop.api.request.InvitationCodeBindTask;
import com.shop.api.request.InvitationCodeCheckRequest;
import com.shop.api.request.InvitationCodeCheckTask;
import com.shop.api.request.MoneyCashCall;
import com.shop.api.request.MoneyCashRequest;
import com.shop.api.request.RelationListRequest;
import com.shop.api.request.RelationListTask;
import com.shop.api.request.ShareInfoGetRequest;
import com.shop.api.request.ShareInfoGetTask;
import com.shop.api.request.ShareInfoSaveRequest;
import com.shop.api.request.ShareInfoSaveTask;
import com.shop.api.request.UserIntegralRequest;
import com.shop.api.request.UserIntegralTask;
import com.shop.api.response.AckResponseThree;
import com.shop.api.response.AckResponseTwo;
import com.shop.api.response.ArticleDetailResponse;
import com.shop.api.response.ArticleListResponse;
import com.shop.api.response.BankInfo;
import com.shop.api.response.CustomerSearch;
import com.shop.api.response.Favorites;
import com.shop.api.response.IntegralBalanceResponse;
import com.shop.api.response.IntegralResponse;
import com.shop.api.response.InvitationCodeBind;
import com.shop.api.response.InvitationCodeCheck;
import com.shop.api.response.MoneyCashResult;
import com.shop.api.response.RelationListResponse;
import com.shop.api.response.ShareInfoGetResponse;
import com.shop.api.response.ShareInfoSaveResponse;
import com.shop.api.response.UserIntegral;
import com.teldabex.app.libbusiness.common.network.api.ApiProviderImpl.LocationInfo;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider.PairCallback;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider.TripleCallback;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider.ValueCallback;
import com.teldabex.app.libbusiness.common.network.api.business.BusinessApi.MarketingApi;
import com.teldabex.app.libbusiness.common.pojo.index.ArticleEntity;
import com.teldabex.app.libbusiness.common.pojo.index.InvitationManEntity;
import com.teldabex.app.libbusiness.common.pojo.index.UserInfoEntity;
import com.teldabex.app.libbusiness.common.utils.DataConverter;
import com.teldabex.app.libbusiness.common.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends LocationInfo for getToken, isSuccess and createErrorListener. Every endpoint method
 * follows the same build-request, wrap-listener, return-call pattern.
 */
public class ArticleApiImpl extends LocationInfo implements MarketingApi {

	/**
	 * A null article still yields an empty ArticleEntity rather than null, so list conversion
	 * produces exactly one entity per input element.
	 */
	private ArticleEntity toArticleEntity(ArticleBO article) {
		ArticleEntity entity = new ArticleEntity();

		if (article != null) {
			entity.id = article.getId();
			entity.title = article.getTitle();
			entity.content = article.getContent();
			// The add time goes through DataConverter.toString with no explicit pattern, unlike
			// the dated relation list below, which passes one.
			entity.time = DataConverter.toString(article.getAddTime());
			entity.articleClassName = article.getArticleClassName();

		}
		return entity;
	}

	/**
	 * Returns the request type string for a favorite target; the switch sets a value for each of
	 * the six listed TargetType constants. addFavorite uses it directly, and removeFavorite parses
	 * it as an int for merchant and service targets.
	 */
	private String targetTypeToString(MarketingApi.TargetType type) {

		String typeString = null;
		switch (type) {
		case shop:
			typeString = "";
			break;
		case merchant:
			typeString = "";
			break;
		case commodity:
			typeString = "";
			break;
		case expert:
			typeString = "";
			break;
		case post:
			typeString = "";
			break;
		case service:
			typeString = "";
			break;
		}
		return typeString;
	}

	/**
	 * Keeps the first 3 and last 4 characters and replaces the middle with one star per hidden
	 * character. Null or empty input gives "", and input shorter than 8 is returned unmasked. For
	 * an 11-character number "12345678901", starCount is 4, giving "123****8901". At length 8 the
	 * result is "123*5678".
	 */
	private String maskMobile(String mobile) {
		String maskedMobile = "";

		if (TextUtils.isEmpty(mobile)) {
			maskedMobile = "";
		} else if (mobile.length() < 8) {
			maskedMobile = mobile;
		} else {
			// Length minus the 7 visible characters (3 leading plus 4 trailing), so the masked
			// string keeps the original length.
			int starCount = mobile.length() - 7;
			String mask = "";
			for (int i = 0; i < starCount; i++) {
				mask += "*";
			}
			maskedMobile = mobile
					.substring(0, 3)
					+ mask
					+ mobile.substring(mobile.length() - 4);
		}
		return maskedMobile;
	}

	/**
	 * A null or empty input list, as judged by ListUtils, yields a new empty list, never null, so
	 * callers can iterate without checks.
	 */
	private List<ArticleEntity> toArticleEntities(List<ArticleBO> articles) {
		List<ArticleEntity> results = new ArrayList<ArticleEntity>();
		if (!ListUtils.isEmptyList(articles)) {
			for (ArticleBO article : articles) {
				results.add(toArticleEntity(article));
			}
		}
		return results;
	}

	/**
	 * Builds one InvitationManEntity per relation, formatting the register time as "yyyy.MM.dd"
	 * and masking the mobile number through maskMobile before it leaves this class.
	 */
	private List<InvitationManEntity> toInvitationManEntities(
			List<Relation> invitationMen) {
		List<InvitationManEntity> results = new ArrayList<InvitationManEntity>();
		if (!ListUtils.isEmptyList(invitationMen)) {
			for (Relation man : invitationMen) {
				InvitationManEntity entity = new InvitationManEntity();
				entity.id = man.getUserId();
				entity.headIcon = man.getHeadImagePath();
				entity.userName = man.getNickname();
				entity.invitationTime = DataConverter.toString(
						man.getRegisterTime(), "yyyy.MM.dd");
				entity.mobile = maskMobile(man.getMobile());

				results.add(entity);
			}
		}
		return results;
	}

	/**
	 * Sends a withdrawal request. For PayMethod.bank, it also sends the holder name and bank name;
	 * other methods send only the shared fields. The success callback carries an empty string, so
	 * callers should treat the callback firing as the result, not its value.
	 */
	@Override
	public Request withdrawCash(float money, ActorType actorType,
			PayMethod payMethod, String account, String userName,
			String bankName, String password, String info,
			final ValueCallback<String> callback) {
		MoneyCashRequest request = new MoneyCashRequest(getToken());

		// Alipay and bank each get their own fixed payment code; any other PayMethod leaves the
		// payment field unset.
		if (payMethod == PayMethod.alipay) {
			request.setCashPayment("alipay_app");
		} else if (payMethod == PayMethod.bank) {
			request.setCashPayment("chinabank");
			request.setCashUserName(userName);
			request.setCashBank(bankName);
		}

		// Actor type maps to the numeric user type: merchant 1, operator 2, anything else stays 0.
		// getAccountInfo uses the same mapping.
		int userType = 0;
		
		switch (actorType) {
		case merchant:
			userType = 1;
			break;

		case operator:
			userType = 2;
			break;
		}
		
		request.setUserType(userType);
		request.setCashAccount(account);
		request.setCashInfo(info);
		// Widens the float amount to double for the request; the float's precision is kept, so a
		// value like 0.1f arrives as its nearest float, not exactly 0.1.
		request.setCashAmount((double) money);
		request.setCashPassword(password);

		return new MoneyCashCall(request, new Response.Listener<MoneyCashResult>() {
			@Override
			public void onResponse(MoneyCashResult resp) {
				if (isSuccess(resp)) {
					callback.onValue("");
				} else {
					callback.onError(resp.getErrorCode(), resp.getErrorMessage());
				}
			}
		}, createErrorListener());
	}

	/**
	 * startIndex is zero-based while the server's page number is one-based, so index 0 requests
	 * page 1. The fixed mark selects which article category is listed.
	 */
	@Override
	public Request listArticles(int startIndex, int pageSize,
			final ValueCallback<List<ArticleEntity>> callback) {
		ArticleMarkListRequest request = new ArticleMarkListRequest(getToken());
		request.setMark("gonggao");
		request.setPageSize(pageSize);
		request.setPageNum(startIndex + 1);

		return new ArticleMarkListTask(request,
				new Response.Listener<ArticleListResponse>() {

					@Override
					public void onResponse(ArticleListResponse resp) {

						if (isSuccess(resp)) { // 成功
							callback.onValue(toArticleEntities(resp
									.getArticMarkleList()));
						} else {
							// Unlike withdrawCash, this error path reports the response status
							// rather than an error code.
							callback.onError(resp.getStatus(), resp.getErrorMessage());
						}
					}
				}, createErrorListener());
	}

	/**
	 * Delivers the converted page of invited users together with the total count from the
	 * response, so callers can tell when paging is done.
	 */
	@Override
	public Request getInvitedUsers(int startIndex, int pageSize,
			final PairCallback<List<InvitationManEntity>, Long> callback) {
		RelationListRequest request = new RelationListRequest(getToken());
		request.setPageSize(pageSize);
		request.setPageNum(startIndex + 1);
		return new RelationListTask(request,
				new Response.Listener<RelationListResponse>() {

					@Override
					public void onResponse(RelationListResponse resp) {
						if (isSuccess(resp)) {
							callback.onPair(
									toInvitationManEntities(resp
											.getRelationList()),
									resp.getTotalCount());
						} else {
							// Failures here pass an empty error code and only the message.
							callback.onError("", resp.getErrorMessage());
						}
					}
				}, createErrorListener());
	}

	/**
	 * Reads the amount field of the user integral response. A successful response whose amount is
	 * null is reported as an error rather than as zero.
	 */
	@Override
	public Request fetchRebate(final ValueCallback<Float> callback) {
		UserIntegralRequest request = new UserIntegralRequest(getToken());
		return new UserIntegralTask(request,
				new Response.Listener<UserIntegral>() {

					@Override
					public void onResponse(UserIntegral resp) {
						if (isSuccess(resp)) {
							Double amount = resp.getAmount();
							if (amount != null) {
								callback.onValue(DataConverter.toFloat(amount));
							} else {

								callback.onError("", resp.getErrorMessage());
							}
						} else {
							callback.onError("", resp.getErrorMessage());
						}
					}
				}, createErrorListener());
	}

	/**
	 * Uses the same request type as fetchRebate but reads the commission field instead of the
	 * amount.
	 */
	@Override
	public Request fetchCommission(final ValueCallback<Float> callback) {
		UserIntegralRequest request = new UserIntegralRequest(getToken());
		return new UserIntegralTask(request,
				new Response.Listener<UserIntegral>() {

					@Override
					public void onResponse(UserIntegral resp) {
						if (isSuccess(resp)) { // 成功

							Double amount = resp.getCommission();
							if (amount != null) {
								callback.onValue(DataConverter.toFloat(amount));
							} else {

								callback.onError("", resp.getErrorMessage());
							}
						} else {
							callback.onError("", resp.getErrorMessage());
						}
					}
				}, createErrorListener());
	}

	/**
	 * Same request as fetchRebate, but on success it also passes the rebated flag and rebate
	 * message alongside the amount. A null amount still routes to onError, even when the flag and
	 * message are present.
	 */
	@Override
	public Request fetchRebateResult(final TripleCallback<Float, Boolean, String> callback) {

		UserIntegralRequest request = new UserIntegralRequest(getToken());
		return new UserIntegralTask(request,
				new Response.Listener<UserIntegral>() {

					@Override
					public void onResponse(UserIntegral resp) {
						if (isSuccess(resp)) { // 成功

							Double amount = resp.getAmount();

							if (amount != null) {

								callback.onTriple(DataConverter.toFloat(amount),
										resp.isRebated(), resp
												.getRebateMessage());
							} else {

								callback.onError("", resp.getErrorMessage());
							}

						} else {
							callback.onError("", resp.getErrorMessage());
						}

					}
				}, createErrorListener());
	}

	/**
	 * Returns holder name, bank name and account number for the actor's payout account. The same
	 * actorType drives both the request's user type and which bank object is read from the
	 * response.
	 */
	@Override
	public Request getAccountInfo(final ActorType actorType,
			final TripleCallback<String, String, String> callback) {

		BankInfoRequest request = new BankInfoRequest(getToken());

		int userType = 0;
		
		switch (actorType) {
		case merchant:
			userType = 1;
			break;

		case operator:
			userType = 2;
			break;
		}
		
		request.setType(userType);

		return new BankInfoTask(request, new Response.Listener<BankInfo>() {

			@Override
			public void onResponse(BankInfo resp) {
				if (isSuccess(resp)) { // 成功
					StoreBank storeBank;
					OperatorBank operatorBank;
					// Each handled case returns right after onTriple so control doesn't fall
					// through to the onError call below. A successful response for any other actor
					// type reaches onError with the response's error fields.
					switch (actorType) {
					
					case merchant:

					storeBank=resp.getStoreBank();
					
					callback.onTriple(storeBank.getBankAccountName(),

					storeBank.getBankName(),
					storeBank.getBankCAccount());
					
					return;
					
				case operator:
					operatorBank=resp.getOperatorBank();

					// For operators, the bank and sub-bank names are concatenated with no
					// separator into the single bank-name slot.
					callback.onTriple(operatorBank.getUserName(),
					operatorBank.getBankName() + operatorBank.getSubBankName(),
					operatorBank.getBankNo());
					
					return;

					default:
					break;
					}

				}

				callback.onError(resp.getErrorCode(),
						resp.getErrorMessage());

			}
		}, createErrorListener());
	}

	/**
	 * Only title and content are copied from the detail response; id, time and class name stay at
	 * their ArticleEntity defaults, unlike the list conversion.
	 */
	@Override
	public Request fetchArticle(Long id,
			final ValueCallback<ArticleEntity> callback) {

		ArticleMarkDetailsRequest request = new ArticleMarkDetailsRequest(
				getToken());
		request.setId(id);

		return new ArticleMarkDetailsTask(request,
				new Response.Listener<ArticleDetailResponse>() {

					@Override
					public void onResponse(
							ArticleDetailResponse resp) {
						if (isSuccess(resp)) { // 成功

							ArticleEntity articleEntity = new ArticleEntity();

							articleEntity.title = resp
									.getArticMarkleDetails().getTitle();
							articleEntity.content = resp
									.getArticMarkleDetails().getContent();
							callback.onValue(articleEntity);
						} else {
							callback.onError(resp.getStatus(), resp.getErrorMessage());
						}

					}
				}, createErrorListener());
	}

	@Override
	public Request addFavorite(Long id, TargetType type,
			final ValueCallback<Integer> callback) {
		FavoritesRequest request = new FavoritesRequest(getToken());
		// String.valueOf on a null Long yields the text "null", which would then be sent as the
		// id.
		request.setFid(String.valueOf(id));
		request.setType(targetTypeToString(type));
		return new FavoritesTask(request,
				new Response.Listener<Favorites>() {

					@Override
					public void onResponse(Favorites resp) {
						if (isSuccess(resp)) { // 成功

							// Success is signalled by the constant 1; the response body isn't
							// inspected further.
							callback.onValue(1);
						} else {

							callback.onError("", resp.getErrorMessage());
						}

					}
				}, createErrorListener());
	}

	/**
	 * Binds the given invitation code. On a successful response, both outcomes of the result flag
	 * deliver the same empty string through onValue, so callers can't distinguish them from the
	 * value.
	 */
	@Override
	public Request verifyInvitationCode(String invitationCode,
			final ValueCallback<String> callback) {
		InvitationCodeBindRequest request = new InvitationCodeBindRequest(
				getToken());
		request.setInvitationCode(invitationCode);
		return new InvitationCodeBindTask(request,
				new Response.Listener<InvitationCodeBind>() {

					@Override
					public void onResponse(InvitationCodeBind resp) {
						if (isSuccess(resp)) { // 成功

							Boolean result = resp.getResult();

							if (Boolean.TRUE.equals(result)) {

								callback.onValue("");
							} else {

								callback.onValue("");
							}
						} else {

							callback.onError(resp.getStatus(), resp.getErrorMessage());
						}

					}
				}, createErrorListener());
	}

	/**
	 * Dispatches on target type to one of two delete endpoints. Shop and commodity favorites use
	 * FavaDeleteCall with the type string; merchant and service use CancelRequest with the type as
	 * an int. For any other type, task stays null, so null is returned and the callback is never
	 * invoked.
	 */
	@Override
	public Request removeFavorite(Long id, TargetType type,
			final ValueCallback<Integer> callback) {
		ApiCall task = null;
		switch (type) {
		case shop:
		case commodity:

			FavaDeleteRequest request = new FavaDeleteRequest(getToken());
			request.setFavaId(id);
			request.setFavaType(targetTypeToString(type));
			task = new FavaDeleteCall(request,
					new Response.Listener<AckResponseThree>() {

						@Override
						public void onResponse(AckResponseThree resp) {
							if (isSuccess(resp)) { // 成功

								callback.onValue(1);
							} else {

								callback.onError("", resp.getErrorMessage());
							}

						}
					}, createErrorListener());
			break;

		case merchant:
		case service:

			CancelApi request2 = new CancelApi(getToken());
			request2.setFavoriteId(id);

			// The cancel endpoint takes a numeric type, so the mapped type string is parsed here;
			// Integer.parseInt throws NumberFormatException for non-numeric text.
			request2.setCancelType(Integer.parseInt(targetTypeToString(type)));

			task = new CancelRequest(request2,
					new Response.Listener<AckResponseTwo>() {

						@Override
						public void onResponse(AckResponseTwo resp) {
							if (isSuccess(resp)) { // 成功

								callback.onValue(1);
							} else {

								callback.onError("", resp.getErrorMessage());
							}

						}
					}, createErrorListener());
			break;

		}

		return task;
	}

	/**
	 * Saves the share text. onValue fires only when the response is successful and its result is
	 * Boolean.TRUE.
	 */
	@Override
	public Request saveShareSetting(String name, final ValueCallback<String> callback) {

		ShareInfoSaveRequest request = new ShareInfoSaveRequest(getToken());

		request.setShareInfo(name);

		return new ShareInfoSaveTask(request,
				new Response.Listener<ShareInfoSaveResponse>() {

					@Override
					public void onResponse(ShareInfoSaveResponse resp) {
						if (isSuccess(resp)) {
							Boolean result = resp.getResult();

							if (Boolean.TRUE.equals(result)) {

								callback.onValue("");
							}
						} else {
							callback.onError("", resp.getErrorMessage());
						}
					}
				}, createErrorListener());
	}

	/**
	 * Doesn't consult isSuccess: any response whose result isn't Boolean.TRUE, including a null
	 * result, yields an empty string via onValue. So this listener never calls onError; only
	 * transport errors reach the error listener.
	 */
	@Override
	public Request getInvitationCode(final ValueCallback<String> callback) {
		InvitationCodeCheckRequest request = new InvitationCodeCheckRequest(
				getToken());
		return new InvitationCodeCheckTask(request,
				new Response.Listener<InvitationCodeCheck>() {

					@Override
					public void onResponse(InvitationCodeCheck resp) {
						if (Boolean.TRUE.equals(resp.getResult())) {

							callback.onValue(resp.getValue());
						} else {

							callback.onValue("");

						}

					}
				}, createErrorListener());
	}

	/**
	 * Passes the share text straight through, which may be null if the response has none.
	 */
	@Override
	public Request getShareSetting(final ValueCallback<String> callback) {

		ShareInfoGetRequest request = new ShareInfoGetRequest(getToken());

		return new ShareInfoGetTask(request,
				new Response.Listener<ShareInfoGetResponse>() {

					@Override
					public void onResponse(ShareInfoGetResponse resp) {
						if (isSuccess(resp)) { // 成功

							String shareInfo = resp.getShareInfo();

							callback.onValue(shareInfo);
						} else {
							callback.onError("", resp.getErrorMessage());
						}
					}
				}, createErrorListener());
	}

	/**
	 * Maps the customer record into a UserInfoEntity. A successful response without a customer
	 * object falls through to onError, just like a failed one.
	 */
	@Override
	public Request fetchUserInfo(final ValueCallback<UserInfoEntity> callback) {
		CustomerSearchRequest request = new CustomerSearchRequest(getToken());
		return new CustomerSearchTask(
				request, new Response.Listener<CustomerSearch>() {

					@Override
					public void onResponse(CustomerSearch resp) {
						if (isSuccess(resp)) { // 成功

							UserInfoEntity UserInfoEntity = new UserInfoEntity();
							UserCustomer userCustomer = resp.getUserCustomer();

							if (userCustomer != null) {

								// A missing balance is stored as 0.0 so countMoney always holds a
								// number.
								UserInfoEntity.countMoney = ((resp.getMoney() == null) ? 0.0
										: resp.getMoney());

								UserInfoEntity.uid = userCustomer.getUid();
								UserInfoEntity.mobile = userCustomer.getMobile();
								UserInfoEntity.email = userCustomer.getEmail();
								UserInfoEntity.birthday = userCustomer
										.getBirthdate();
								UserInfoEntity.height = userCustomer.getHeight();
								UserInfoEntity.sex = userCustomer.getSex();
								UserInfoEntity.name = userCustomer.getName();
								UserInfoEntity.nickname = userCustomer
										.getNickName();
								UserInfoEntity.invitationCode = userCustomer
										.getInvitationCode();
								callback.onValue(UserInfoEntity);
								return;
							}

						}
						callback.onError(resp.getErrorCode(), resp.getErrorMessage());
					}
				}, createErrorListener());
	}

	/**
	 * Requests an integral award with integral type 2 and reports the awarded integral as a
	 * string. A missing integral and a failed response both deliver "" through onValue, so this
	 * method's listener never reports an error.
	 */
	@Override
	public Request addShareIntegral(final ValueCallback<String> callback) {

		HealthTaskSaveRequest request = new HealthTaskSaveRequest(getToken());
		request.setIntegralType(2);

		return new HealthTaskSaveTask(request,
				new Response.Listener<IntegralResponse>() {

					@Override
					public void onResponse(IntegralResponse resp) {
						if (isSuccess(resp)) { // 成功
							if (resp.getIntegral() != null) {

								callback.onValue("" + resp.getIntegral());
							} else {

								callback.onValue("");

							}
						} else {

							callback.onValue("");
						}

					}
				}, createErrorListener());
	}

	/**
	 * Queries the integral balance with type 1. A successful response without an integral value is
	 * reported as -1, so callers must treat negative values as "unknown" rather than as an award.
	 */
	@Override
	public Request getShareRegisterIntegralAward(final ValueCallback<Integer> callback) {
		IntegralRequest request = new IntegralRequest(getToken());
		request.setType(1);
		return new IntegralTask(request,
				new Response.Listener<IntegralBalanceResponse>() {

					@Override
					public void onResponse(IntegralBalanceResponse resp) {
						if (isSuccess(resp)) { // 成功

							Integer amount = resp.getIntegral();

							if (amount == null)

							{
								amount = -1;
							}

							callback.onValue(amount);

						} else {

							callback.onError(resp.getErrorCode(), resp.getErrorMessage());
						}

					}
				}, createErrorListener());
	}

}
