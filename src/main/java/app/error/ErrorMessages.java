/*
 * Maps short error codes to user-facing Chinese message texts. The map is filled once by the
 * static block when the class is first loaded, and callers read it only through messageFor.
 */
package app.error;

import java.util.HashMap;

public abstract class ErrorMessages {

  /**
   * Keys are "Z" plus four digits. The block below stores Z0001 to Z0025 and then jumps to Z0100
   * and Z0101, so codes such as Z0026 to Z0099 have no entry.
   */
  private static final HashMap<String, String> messages = new HashMap<>();

  static {
    messages.put("Z0001", "文献下载链接获取失败");
    messages.put("Z0002", "JSON 解析异常");
    messages.put("Z0003", "文集订单获取失败");
    messages.put("Z0004", "文集订单支付失败");
    messages.put("Z0005", "总库UID获取失败");
    messages.put("Z0006", "文集下载链接获取失败");
    messages.put("Z0007", "报刊单期订单获取失败");
    messages.put("Z0008", "报刊单期订单支付失败");
    messages.put("Z0009", "设备校验失败");
    messages.put("Z0010", "设备绑定失败");
    messages.put("Z0011", "阅读包包月订单获取失败");
    messages.put("Z0012", "阅读包包月订单支付失败");
    messages.put("Z0013", "报刊整年订单获取失败");
    messages.put("Z0014", "报刊整年订单支付失败");
    messages.put("Z0015", "阅读包包年订单获取失败");
    messages.put("Z0016", "阅读包包年订单支付失败");
    messages.put("Z0017", "文件信息获取失败");
    messages.put("Z0018", "期刊下载链接获取失败");
    messages.put("Z0019", "图书订单获取失败");
    messages.put("Z0020", "图书订单支付失败");
    messages.put("Z0021", "图书链接获取失败");
    messages.put("Z0022", "文件不存在");
    messages.put("Z0023", "购买权限校验失败");
    messages.put("Z0024", "该账号暂不支持购买云书，请注册新账号使用");
    messages.put("Z0025", "该账号暂不支持购买图书，请注册新账号使用");
    messages.put("Z0100", "文献订单校验失败");
    messages.put("Z0101", "文献订单支付失败");
  }

  /**
   * Returns null for any code not stored, for example Z0050, and also for a null code, since
   * HashMap allows null keys. Callers must be ready for a missing text.
   */
  public static String messageFor(String code) {
    return messages.get(code);
  }

}
