package app.ui2;

import app.chat.ChatUiState;
import app.model.ChatRelayUtils;

/**
 * Each invocation copies the repository and credentials into a fresh instance, which holds the
 * query string in key.
 */
public final class RemoteQuerySuspend extends s2.i_2 implements z2.e_2 {
  public Object key;
  public final ChatUiState repository;
  public final String accountId;
  public final String authKey;

  public RemoteQuerySuspend(ChatUiState repository, String accountId, String authKey, q2.d_2 continuation) {
    super(2, continuation);
    this.repository = repository;
    this.accountId = accountId;
    this.authKey = authKey;
  }

  @Override
  public final Object h(Object arg, Object continuation) {
  return ((RemoteQuerySuspend)this.k((String)arg, (q2.d_2)continuation)).m(m2.z_2.a);
  }

  @Override
  public final q2.d_2 k(Object obj, q2.d_2 continuation) {
  String accountId = this.accountId;
  String authKey = this.authKey;
  RemoteQuerySuspend coroutine = new RemoteQuerySuspend(this.repository, accountId, authKey, continuation);
  coroutine.key = obj;
  return coroutine;
  }

  @Override
  public final Object m(Object obj) {
  m2.a_2.e(obj);
  // repository.messages is read when m runs, not when the instance is created.
  return ChatRelayUtils.searchMessages((String)this.key, this.repository.messages, this.accountId, this.authKey, 60, null, 32);
  }
}
