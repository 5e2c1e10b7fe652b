/*
 * Two help pages, each pairing a title with body text that uses blank lines between paragraphs:
 * usage covers loading, attachments and timeouts, and privacy covers stored data and
 * notifications.
 */
package app.ui2;

public enum HelpTopic {
  USAGE("使用帮助", "登录后自动加载本地缓存，并同步各助手的最新消息。历史较多时，上滑点击加载更早的消息。\n\n输入框左侧加号可添加照片、拍照或文件；附件每个不超过 500 MB，一次最多 9 个。\n\n发送超时请先同步历史，确认是否送达后再重试，避免重复发送。"),
  PRIVACY("隐私与本机数据", "登录凭据保存在系统密钥库加密存储。对话缓存按账号加密隔离，草稿按账号隔离。退出后清除登录凭据与当前界面数据，不删除云端历史。\n\n通知只显示助手名称和通用新消息提示，不在锁屏显示聊天正文。照片和文件只在你选择后读取和上传。");

  public final String title;

  public final String text;

  private HelpTopic(String title, String text) {
     this.title = title;
     this.text = text;
  }

}
