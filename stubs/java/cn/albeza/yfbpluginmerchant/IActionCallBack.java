package cn.albeza.yfbpluginmerchant;

/** Stand-in for the YFB pay plugin's callback (the plugin is not served): gets "success", "fail" or "cancel". */
public interface IActionCallBack {
    void callBack(Object result);
}
