/*
 * Queues a chat message together with copies of its attachment files, then links any already
 * uploaded attachments to the queued record. The draft attachments become Source values. Under the
 * queue's lock, the inputs are checked and the key is looked up. A repeated key must describe the
 * same message. A new key gets its files copied and a new record written. The work runs to
 * completion in a single invokeSuspend call and never suspends.
 */
package app.chat;

import app.model.Attachment;
import app.model.ConversationRecord;
import app.model.ChatAttachment;
import app.model.SendQueue;
import app.model.Source;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;

public final class SaveMessageAttachments extends SuspendLambda implements Function2<Object, Object, Object> {
   public final StoreHolder repository;
   public final String conversationId;
   public final String text;
   /**
    * DraftAttachment items, in the order that later fixes each attachment's index in the record.
    */
   public final List attachments;
   /**
    * Identifies the queued record. Sending the same key again is accepted only for an identical
    * message.
    */
   public final String key;

   /**
    * Arity 2 matches the Function2 (scope, continuation) signature.
    */
   public SaveMessageAttachments(StoreHolder repository, String conversationId, String text, List attachments, String key, Continuation completion) {
      super(2, completion);
      this.repository = repository;
      this.conversationId = conversationId;
      this.text = text;
      this.attachments = attachments;
      this.key = key;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // The scope value is only cast, and the new instance runs at once. The result is always
      // Unit, because the body never returns a suspension marker.
      SaveMessageAttachments lambda = (SaveMessageAttachments) this.create((CoroutineScope) value, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Copies the captured arguments into a fresh instance bound to the given continuation. The
      // scope is not stored.
      return new SaveMessageAttachments(this.repository, this.conversationId, this.text, this.attachments, this.key, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      SendQueue queue = (SendQueue) this.repository.queue;
      String conversationId = this.conversationId;
      String text = this.text;
      List drafts = this.attachments;
      // collectionSizeOrDefault sizes the list from the drafts' size, or 10 when the drafts are
      // not a Collection.
      ArrayList<Source> sources = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(drafts, 10));
      for (Object item : drafts) {
         DraftAttachment it = (DraftAttachment) item;
         sources.add(new Source(it.file, it.fileName, it.contentType, it.durationMs, it.videoVerified));
      }
      String key = this.key;

      // The key lookup, the check and the append run under one lock on the queue object. Another
      // caller holding the same lock therefore sees this record before it decides whether to add
      // its own.
      synchronized (queue) {
         Intrinsics.checkNotNullParameter(conversationId, "conversation");
         Intrinsics.checkNotNullParameter(text, "text");
         Intrinsics.checkNotNullParameter(key, "key");
         if (StringsKt.isBlank(key) || StringsKt.isBlank(conversationId)) {
            throw new IllegalArgumentException("Failed requirement.");
         }

         // A message needs text or at least one attachment. Whitespace-only text with no files is
         // rejected.
         if (StringsKt.isBlank(text) && sources.isEmpty()) {
            throw new IllegalArgumentException("Failed requirement.");
         }

         ConversationRecord existing = null;
         for (Object entry : queue.entries) {
            if (Intrinsics.areEqual(((ConversationRecord) entry).key, key)) {
               existing = (ConversationRecord) entry;
               break;
            }
         }

         if (existing != null) {
            // An already queued message must match the request exactly.
            boolean sameMessage = false;
            if (Intrinsics.areEqual(existing.conversation, conversationId) && Intrinsics.areEqual(existing.text, text)) {
               ArrayList<Pair> savedPairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(existing.attachments, 10));
               for (Object item : existing.attachments) {
                  Attachment it = (Attachment) item;
                  savedPairs.add(new Pair(it.name, it.contentType));
               }

               ArrayList<Pair> requestedPairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sources, 10));
               for (Source it : sources) {
                  requestedPairs.add(new Pair(it.name, it.contentType));
               }

               // List equality compares both order and contents. Saved
               // [("a.jpg","image/jpeg"),("b.png","image/png")] against the same pairs swapped
               // fails and throws. The same order passes, and nothing new is written.
               sameMessage = savedPairs.equals(requestedPairs);
            }

            if (!sameMessage) {
               throw new IllegalArgumentException("Failed requirement.");
            }
         } else {
            // Copies each attachment into the queue directory; the copies are removed if anything fails.
            ArrayList<File> copied = new ArrayList<>();
            try {
               ArrayList<Attachment> stored = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sources, 10));
               for (Source it : sources) {
                  // A random name keeps two sources that share a file name from overwriting each
                  // other. The original name stays in the Attachment.
                  File dst = new File(queue.dir, UUID.randomUUID() + ".attachment");
                  // Added before copying, so a half-written file is also deleted on failure.
                  copied.add(dst);
                  FileInputStream input = new FileInputStream(it.file);
                  try {
                     FileOutputStream output = new FileOutputStream(dst);
                     try {
                        ByteStreamsKt.copyTo(input, output, 8192);
                        // Forces the bytes to disk before any record refers to the file.
                        output.getFD().sync();
                     } catch (Throwable error) {
                        CloseableKt.closeFinally(output, error);
                        throw error;
                     }

                     CloseableKt.closeFinally(output, null);
                  } catch (Throwable error) {
                     CloseableKt.closeFinally(input, error);
                     throw error;
                  }

                  CloseableKt.closeFinally(input, null);
                  String name = dst.getName();
                  Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                  stored.add(new Attachment(name, it.name, it.contentType, (String) null, (ChatAttachment) null, it.durationMs, it.videoVerified));
               }

               // The timestamp comes from the queue's injected clock.
               ConversationRecord record = new ConversationRecord(key, conversationId, text, stored, 0L, null, false, ((Number) queue.clock.invoke()).longValue());
               // Writes a new list with the record appended instead of changing queue.entries in
               // place.
               queue.write((ArrayList) CollectionsKt.plus(queue.entries, record));
            } catch (Exception failure) {
               for (File file : copied) {
                  file.delete();
               }

               // Deletes the files copied so far and rethrows the same exception, whether checked
               // or not.
               throw sneakyThrow(failure);
            }
         }
      }

      // Runs after the lock is released, for new and repeated keys alike. Index i of
      // this.attachments matches index i of the stored attachments, because both follow the
      // drafts' order.
      StoreHolder repository = this.repository;
      String recordKey = this.key;
      int index = 0;
      for (Object item : this.attachments) {
         int nextIndex = index + 1;
         // Guards against the int index wrapping negative on very large lists.
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }

         ChatAttachment uploaded = ((DraftAttachment) item).uploaded;
         if (uploaded != null) {
            ((SendQueue) repository.queue).bindRemote(recordKey, index, uploaded);
         }

         index = nextIndex;
      }

      return Unit.INSTANCE;
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast lets any Throwable escape without a throws clause. The RuntimeException
      // return type only lets the caller write throw.
      throw (T) thrown;
   }
}
