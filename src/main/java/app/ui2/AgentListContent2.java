/*
 * Builds the content of a LazyColumn that shows folders and agents under one header and voice
 * entries under a second header. The instance holds the lists, the row composables and a
 * MutableState whose value is the voice list. invoke receives the LazyListScope and, for each
 * section, emits a header item followed by one batch of rows. Each batch is built from the list
 * size, two helper functions over that same list, and the wrapped row content. Because the voice
 * list is read from state inside invoke, a change to that state changes the voice section the next
 * time the content is rebuilt.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class AgentListContent2 implements Function1 {
    public final Function1 $agentRow;
    public final Function1 $folderRow;
    public final MutableState $headerState;
    public final List $agents;
    public final List $folders;
    public final Function1 $footerContent;
    public final boolean $showHeaders;
    public final List selectedIds;

    public AgentListContent2(List list, List list2, Function1 function1, List list3, Function1 function12, MutableState mutableState, boolean bl, Function1 function13) {
        this.$folders = list;
        this.$agents = list2;
        this.$folderRow = function1;
        this.selectedIds = list3;
        this.$agentRow = function12;
        this.$headerState = mutableState;
        this.$showHeaders = bl;
        this.$footerContent = function13;
    }

    @Override
    public final Object invoke(Object object) {
        androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope)object;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // The folder and agent section, with its header, appears when at least one of the two
        // lists has entries. For example, zero folders and two agents still emits the header, then
        // an empty folder batch, then the two agent rows.
        if (!(this.$folders.isEmpty() && this.$agents.isEmpty())) {
            lazyListScope.item(null, null, ChatDialogComposables.agentsHeader);
            LabelMapper labelMapper = new LabelMapper(11);
            List folders = this.$folders;
            DispatchLambda dispatchLambda = new DispatchLambda(labelMapper, 4, folders);
            MessageKindLabeler messageKindLabeler = new MessageKindLabeler(9, folders);
            IndexedItemContent indexedItemContent = new IndexedItemContent(folders, this.$folderRow);
            // The size and the two helpers all come from the same folders list, so the count
            // passed here always matches what the helpers index.
            lazyListScope.w(folders.size(), dispatchLambda, messageKindLabeler, new ComposableLambdaImpl(-632812321, true, indexedItemContent));
            LabelMapper agentLabelMapper = new LabelMapper(12);
            List agents = this.$agents;
            DispatchLambda agentDispatchLambda = new DispatchLambda(agentLabelMapper, 5, agents);
            MessageKindLabeler agentKindLabeler = new MessageKindLabeler(10, agents);
            // Agent rows also receive selectedIds, which folder rows do not get.
            TabLazyItem tabLazyItem = new TabLazyItem(agents, this.selectedIds, this.$agentRow);
            lazyListScope.w(agents.size(), agentDispatchLambda, agentKindLabeler, new ComposableLambdaImpl(-632812321, true, tabLazyItem));
        }
        // The voice section, header included, is skipped entirely when the state holds an empty
        // list.
        if (!((List)this.$headerState.getValue()).isEmpty()) {
            lazyListScope.item(null, null, ChatDialogComposables.voicesHeader);
            List value = (List)this.$headerState.getValue();
            LabelMapper labelMapper = new LabelMapper(7);
            DispatchLambda dispatchLambda = new DispatchLambda(labelMapper, 3, value);
            MessageKindLabeler messageKindLabeler = new MessageKindLabeler(8, value);
            // Voice rows get the header flag and the footer content instead of a selection list.
            VoiceItemContent voiceItemContent = new VoiceItemContent(value, this.$showHeaders, this.$footerContent);
            lazyListScope.w(value.size(), dispatchLambda, messageKindLabeler, new ComposableLambdaImpl(-632812321, true, voiceItemContent));
        }
        return Unit.INSTANCE;
    }
}
