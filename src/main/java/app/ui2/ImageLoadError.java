/*
 * Maps five image fetch failures to messages for the user, each ending with a hint to tap and
 * retry.
 */
package app.ui2;

public enum ImageLoadError {
  NETWORK("网络不好，没能取到图片 · 轻点重试"),
  AUTH("登录已过期，取图被拒 · 轻点重试"),
  FORBIDDEN("没有查看这张图片的权限 · 轻点重试"),
  TOO_LARGE("图片太大，没能取回 · 轻点重试"),
  MISSING("图片已不在服务器上 · 轻点重试");

  public final String message;

  private ImageLoadError(String message) {
     this.message = message;
  }

}
