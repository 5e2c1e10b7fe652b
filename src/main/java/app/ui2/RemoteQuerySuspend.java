/*
 * Coroutine that runs a message search for a query string. create copies repository, accountId and
 * authKey into a fresh instance and stores the query in key. invokeSuspend passes the query and
 * repository.messages to ChatRelayUtils.searchMessages with fixed extra arguments and returns its
 * result unchanged.
 */
package app.ui2;

import app.chat.ChatUiState;
import app.model.ChatRelayUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RemoteQuerySuspend extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object key;
  public final ChatUiState repository;
  public final String accountId;
  public final String authKey;

  public RemoteQuerySuspend(ChatUiState repository, String accountId, String authKey, Continuation continuation) {
    super(2, continuation);
    this.repository = repository;
    this.accountId = accountId;
    this.authKey = authKey;
  }

  @Override
  public final Object invoke(Object arg, Object continuation) {
  return ((RemoteQuerySuspend)this.create((String)arg, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
  String accountId = this.accountId;
  String authKey = this.authKey;
  RemoteQuerySuspend coroutine = new RemoteQuerySuspend(this.repository, accountId, authKey, continuation);
  coroutine.key = obj;
  return coroutine;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
  ResultKt.throwOnFailure(obj);
  // repository.messages is read when the search runs, not when the coroutine is created, so it
  // reflects the messages at that moment.
  return ChatRelayUtils.searchMessages((String)this.key, this.repository.messages, this.accountId, this.authKey, 60, null, 32);
  }
}
