package com.teldabex.app.libbusiness.common.pojo.index;

public class ComplaintInfoEntity extends Entity {
	
	public String fromUserContent;//投诉内容
	public String fromAcc1;//通讯录
	public String fromAcc2;//录音
	public String fromAcc3;//拍照
	
	public String addTime;//投诉时间
	public String problemDesc;//处理内容
	public String procRresult;//处理结果
	public int orderStatus;//投诉状态
	
	public String groupInfo;//团购信息
	public String status;//团购状态
	
	public String name;//服务名
	public String mobile;//联系电话
	
	public float servicePrice;//价格
	public float goodsAmount;//总价
	public String orderId;//订单号
	public String payTime;//支付时间
	
	public String storeName;//门店名称
	public String storeTelephone;//门店电话
	public String storeAddress;//门店地址
	public String storeArea;
	
	public String serviceName;//服务名称
	public String serviceMerchant;//服务商家
	public String serviceIcon;//服务图标
	
	
}
