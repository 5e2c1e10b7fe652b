/*
 * Holds one snapshot of the chat screen's state: connection, user, agents, the open conversation
 * and its messages, groups, background exchanges, workspace, sharing and many server feature
 * flags, all set once through the constructor. A change is made by building a new instance,
 * usually through copy$default, whose mask bits decide for each value whether the source's value
 * is kept or the argument is taken. equals, hashCode and toString cover the constructor values in
 * constructor order. The public non-final fields near the end are outside that equality, and only
 * deviceListReceived is carried into copies. The query methods recompute answers such as
 * isWorking, isAwaitingReply, failed-exchange counts and roster lists from the stored lists on
 * each call.
 */
package app.chat;

import app.accessibility.CompositeComparator;
import app.model.AgentExchange;
import app.model.AgentSummary;
import app.model.BotSettings;
import app.model.CapabilityState2;
import app.model.ChatMessage;
import app.model.ChatUtils;
import app.model.ClientEntitlement;
import app.model.ConnectionState;
import app.model.ConversationGroup;
import app.model.ExchangeState;
import app.model.MessageRole;
import app.model.QuestionCard;
import app.model.RecordComparator;
import app.model.UserProfile;
import app.model.ViewAnchor;
import app.model.WorkspaceFile;
import app.model.WorkspaceListing;
import app.ui2.CommonUtils;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class ChatUiState {
    // Other names the activity reads fields under.
    public final UserProfile getAccount() {
        // Returns the same field as getUser. A null here means no one is signed in, which is also
        // what makes isReady return false.
        return this.user;
    }

    public final String getActiveAgentId() {
        // Returns currentAgentId, the same value as getCurrentAgentId. It can be non-null while
        // inGroup or hasExchangePeer is true, so it does not by itself mean a direct agent chat is
        // open; isDirectAgentChat also checks those two modes.
        return this.currentAgentId;
    }

    // The agent share state MainContent hands to AgentShareActions, under the names it reads.
    public final boolean getShareEnabled() {
        // Reads agentSharesSupported, which the default constructor sets to false.
        return this.agentSharesSupported;
    }

    /**
     * Returns the agentShareLists map reference exactly as the constructor received it. The
     * default state holds an empty map here, never null.
     */
    public final Map getAgentNames() {
        return this.agentShareLists;
    }

    public final String getSelectedAgentId() {
        // Returns agentShareBusyId, which is null in the default state.
        return this.agentShareBusyId;
    }

    public final Map getAgentAvatars() {
        // Returns the agentShareErrors map reference as stored. The default is an empty map.
        return this.agentShareErrors;
    }

    public final List getShareTargets() {
        // Returns the colleagues list, which is empty in the default state.
        return this.colleagues;
    }

    public final boolean getSharing() {
        // Reads the colleaguesLoading flag, which is false by default.
        return this.colleaguesLoading;
    }

    public final String getShareError() {
        // Reads colleaguesError, which is null when no error is set.
        return this.colleaguesError;
    }

    /** The capability state whose message shows the OAuth return notice on the market page. */
    public final CapabilityState2 getCapabilityAuth() {
        // Returns the same object as getCapability; the two getters differ only in name.
        return this.capability;
    }

    /** Whether a new call starts on the loudspeaker; calls start on the earpiece until it is turned on. */
    public boolean speakerOn;

    /**
     * Two minutes in milliseconds (2 × 60 × 1000 = 120000). isAwaitingReply treats a streaming
     * reply younger than this as still awaited, even when its sender is no longer listed in
     * workingAgents.
     */
    private static final long STREAM_GUARD_WINDOW_MS = 120000L;

    /**
     * Must be non-null: equals compares it by identity, and hashCode calls connection.hashCode()
     * without a null check. The default state uses ConnectionState.IDLE.
     */
    public final ConnectionState connection;
    public final String updateUrl;
    public final UserProfile user;
    public final List agents;
    public final Map previews;
    public final String currentAgentId;
    public final List messages;
    public final List progressCards;
    public final QuestionCard question;
    /**
     * A non-null value means a run is active. isWorking returns true for it before it checks group
     * or exchange-peer mode.
     */
    public final String runningRunId;
    /**
     * hashCode dereferences this directly, so it must be non-null. isEmptyConversation reports an
     * empty conversation only when this is LoadState2.READY.
     */
    public final LoadState2 history;
    /**
     * Compared by identity in equals and hashed without a null check, so it must be non-null. The
     * default is LoadState.NONE.
     */
    public final LoadState older;
    public final ViewAnchor entryAnchor;
    public final List tasks;
    public final String error;
    public final boolean sendsAttachmentsSupported;
    public final boolean chunkedUploadSupported;
    public final boolean playUrlSupported;
    public final boolean groupAttachmentsSupported;
    public final List groups;
    /**
     * A non-null value puts the state in group mode. inGroup, isWorking, isDirectAgentChat,
     * canUseComputer and getRosterAgents all branch on it.
     */
    public final String currentGroupId;
    /**
     * A non-null value means an exchange-peer view. getExchangePeer resolves this id against
     * agents, not against groups.
     */
    public final String exchangePeerId;
    /**
     * The source list for getFailedExchanges and getFailedUnreadCount. Those two methods only use
     * entries whose incident flag is set and whose state is ExchangeState.FAILED.
     */
    public final List exchanges;
    public final List collaborationRecords;
    /**
     * Holds the ids of exchanges already read, which getFailedUnreadCount leaves out of its count.
     * hashCode calls its hashCode directly, so this must be a set object, empty when unused.
     */
    public final Set readIncidentIds;
    public final boolean serverMarksIncidents;
    public final boolean interopEnabled;
    public final boolean serverTakesAgentInterop;
    public final boolean groupSending;
    public final boolean serverTakesGroups;
    /**
     * isAwaitingReply checks a streaming reply's senderAgentId against these agent ids once the
     * reply is older than the guard window. contains and hashCode dereference this set, so it is
     * never null.
     */
    public final Set workingAgents;
    public final String lastSeenMessageId;
    public final ClientEntitlement entitlement;
    public final List modelOptions;
    public final List accountModelOptions;
    public final String newAgentDefaultModel;
    public final List placements;
    public final boolean modelOptionsLoading;
    public final String modelOptionsError;
    public final boolean agentBusy;
    public final Map agentAssets;
    public final Map agentAssetsError;
    public final boolean startingNewConversation;
    public final boolean switchingModel;
    public final String personaNotice;
    public final String modelNotice;
    public final int personaSaveRevision;
    public final Map activity;
    public final Set syncFailures;
    public final Map groupSendErrors;
    /**
     * Stored and included in equals and hashCode, so two snapshots that differ only here are
     * unequal. isAwaitingReply does not read this value; it takes the current time from its nowMs
     * argument.
     */
    public final long clockMs;
    public final boolean supportsWorkspace;
    public final boolean supportsComputer;
    /**
     * getVoiceEnabled checks currentAgentId against this set, and hashCode calls its hashCode, so
     * this must be non-null.
     */
    public final Set voiceCallAgents;
    public final boolean grokUiParity;
    public final Long voiceCallMaxMs;
    public final boolean usageLimitCard;
    public final boolean supportsDevices;
    public final boolean supportsDeviceShare;
    public final String deviceShareError;
    public final boolean workspaceOpen;
    public final String workspacePath;
    public final WorkspaceListing workspaceListing;
    public final boolean workspaceLoading;
    public final String workspaceError;
    public final WorkspaceFile workspaceFile;
    public final boolean workspaceShowHidden;
    public final boolean workspaceGrid;
    public final List workspaceDevices;
    public final List conversationPrefs;
    public final int conversationPrefsRevision;
    /**
     * getConversationWorkFor reads this map, trying the lower-cased key first and then the key as
     * given. It casts each value it finds to String.
     */
    public final Map conversationWork;
    public final Map credentialErrors;
    /**
     * Must be non-null because hashCode calls capability.hashCode() directly. The default
     * constructor fills it from defaultCapabilityState.
     */
    public final CapabilityState2 capability;
    public final int capabilityRevision;
    public final boolean messageDeleteSupported;
    public final boolean grokCollaborationSupported;
    public final boolean exchangeHistorySupported;
    public final boolean relayStateSupported;
    public final boolean sidebarPrefsSupported;
    public final boolean readStateSupported;
    public final Map conversationReads;
    public final List sidebarGroups;
    public final String sidebarError;
    public final String sidebarNotice;
    public final String mainBotId;
    /**
     * Must be non-null for the same reason: hashCode calls mainBotSettings.hashCode() directly.
     * The default state gets a new BotSettings instance.
     */
    public final BotSettings mainBotSettings;
    public final boolean mainBotSupported;
    public final boolean avatarPresetSupported;
    public final boolean mainBotSettingsBusy;
    public final String mainBotSettingsError;
    public final boolean mainBotIntroductionActive;
    public final boolean explicitEntryAnchor;
    /**
     * needsYou, seenNeedsYou, relayResending and groupInviteBusyIds are all hashed without null
     * checks, so each must be a set object, empty when nothing applies.
     */
    public final Set needsYou;
    public final Set seenNeedsYou;
    public final boolean entryTargetDeleted;
    public final Map collaborationActivity;
    public final Set relayResending;
    public final Map relayResendErrors;
    public final String localAgentCreatedNotice;
    public final boolean groupHumansSupported;
    public final List groupInvites;
    public final Set groupInviteBusyIds;
    public final List groupColleagues;
    public final String groupColleaguesGroupId;
    public final boolean groupColleaguesLoading;
    public final String groupColleaguesError;
    public final String groupUpgradePrompt;
    public final String groupActionNotice;
    public final boolean agentSharesSupported;
    public final boolean groupMultiSupported;
    public final Map agentShareLists;
    public final String agentShareBusyId;
    public final Map agentShareErrors;
    public final List colleagues;
    public final boolean colleaguesLoading;
    public final String colleaguesError;
    public final String shareToast;

    /**
     * Stores every argument by reference, with no copying and no validation. A list or map passed
     * in stays shared with the caller, so changing it afterwards changes this snapshot and its
     * hash. Null is accepted for any reference parameter. However, the values hashCode
     * dereferences directly (connection, history, older, the sets, capability and mainBotSettings)
     * throw there if they are null.
     */
    public ChatUiState(
            ConnectionState connection,
            String updateUrl,
            UserProfile user,
            List agents,
            Map previews,
            String currentAgentId,
            List messages,
            List progressCards,
            QuestionCard question,
            String runningRunId,
            LoadState2 history,
            LoadState older,
            ViewAnchor entryAnchor,
            List tasks,
            String error,
            boolean sendsAttachmentsSupported,
            boolean chunkedUploadSupported,
            boolean playUrlSupported,
            boolean groupAttachmentsSupported,
            List groups,
            String currentGroupId,
            String exchangePeerId,
            List exchanges,
            List collaborationRecords,
            Set readIncidentIds,
            boolean serverMarksIncidents,
            boolean interopEnabled,
            boolean serverTakesAgentInterop,
            boolean groupSending,
            boolean serverTakesGroups,
            Set workingAgents,
            String lastSeenMessageId,
            ClientEntitlement entitlement,
            List modelOptions,
            List accountModelOptions,
            String newAgentDefaultModel,
            List placements,
            boolean modelOptionsLoading,
            String modelOptionsError,
            boolean agentBusy,
            Map agentAssets,
            Map agentAssetsError,
            boolean startingNewConversation,
            boolean switchingModel,
            String personaNotice,
            String modelNotice,
            int personaSaveRevision,
            Map activity,
            Set syncFailures,
            Map groupSendErrors,
            long clockMs,
            boolean supportsWorkspace,
            boolean supportsComputer,
            Set voiceCallAgents,
            boolean grokUiParity,
            Long voiceCallMaxMs,
            boolean usageLimitCard,
            boolean supportsDevices,
            boolean supportsDeviceShare,
            String deviceShareError,
            boolean workspaceOpen,
            String workspacePath,
            WorkspaceListing workspaceListing,
            boolean workspaceLoading,
            String workspaceError,
            WorkspaceFile workspaceFile,
            boolean workspaceShowHidden,
            boolean workspaceGrid,
            List workspaceDevices,
            List conversationPrefs,
            int conversationPrefsRevision,
            Map conversationWork,
            Map credentialErrors,
            CapabilityState2 capability,
            int capabilityRevision,
            boolean messageDeleteSupported,
            boolean grokCollaborationSupported,
            boolean exchangeHistorySupported,
            boolean relayStateSupported,
            boolean sidebarPrefsSupported,
            boolean readStateSupported,
            Map conversationReads,
            List sidebarGroups,
            String sidebarError,
            String sidebarNotice,
            String mainBotId,
            BotSettings mainBotSettings,
            boolean mainBotSupported,
            boolean avatarPresetSupported,
            boolean mainBotSettingsBusy,
            String mainBotSettingsError,
            boolean mainBotIntroductionActive,
            boolean explicitEntryAnchor,
            Set needsYou,
            Set seenNeedsYou,
            boolean entryTargetDeleted,
            Map collaborationActivity,
            Set relayResending,
            Map relayResendErrors,
            String localAgentCreatedNotice,
            boolean groupHumansSupported,
            List groupInvites,
            Set groupInviteBusyIds,
            List groupColleagues,
            String groupColleaguesGroupId,
            boolean groupColleaguesLoading,
            String groupColleaguesError,
            String groupUpgradePrompt,
            String groupActionNotice,
            boolean agentSharesSupported,
            boolean groupMultiSupported,
            Map agentShareLists,
            String agentShareBusyId,
            Map agentShareErrors,
            List colleagues,
            boolean colleaguesLoading,
            String colleaguesError,
            String shareToast) {
        // The assignments follow parameter order, which is the same order used by the mask bits in
        // copy$default, by equals, by hashCode and by toString. Adding a field means inserting it
        // at the same position in all five.
        this.connection = connection;
        this.updateUrl = updateUrl;
        this.user = user;
        this.agents = agents;
        this.previews = previews;
        this.currentAgentId = currentAgentId;
        this.messages = messages;
        this.progressCards = progressCards;
        this.question = question;
        this.runningRunId = runningRunId;
        this.history = history;
        this.older = older;
        this.entryAnchor = entryAnchor;
        this.tasks = tasks;
        this.error = error;
        this.sendsAttachmentsSupported = sendsAttachmentsSupported;
        this.chunkedUploadSupported = chunkedUploadSupported;
        this.playUrlSupported = playUrlSupported;
        this.groupAttachmentsSupported = groupAttachmentsSupported;
        this.groups = groups;
        this.currentGroupId = currentGroupId;
        this.exchangePeerId = exchangePeerId;
        this.exchanges = exchanges;
        this.collaborationRecords = collaborationRecords;
        this.readIncidentIds = readIncidentIds;
        this.serverMarksIncidents = serverMarksIncidents;
        this.interopEnabled = interopEnabled;
        this.serverTakesAgentInterop = serverTakesAgentInterop;
        this.groupSending = groupSending;
        this.serverTakesGroups = serverTakesGroups;
        this.workingAgents = workingAgents;
        this.lastSeenMessageId = lastSeenMessageId;
        this.entitlement = entitlement;
        this.modelOptions = modelOptions;
        this.accountModelOptions = accountModelOptions;
        this.newAgentDefaultModel = newAgentDefaultModel;
        this.placements = placements;
        this.modelOptionsLoading = modelOptionsLoading;
        this.modelOptionsError = modelOptionsError;
        this.agentBusy = agentBusy;
        this.agentAssets = agentAssets;
        this.agentAssetsError = agentAssetsError;
        this.startingNewConversation = startingNewConversation;
        this.switchingModel = switchingModel;
        this.personaNotice = personaNotice;
        this.modelNotice = modelNotice;
        this.personaSaveRevision = personaSaveRevision;
        this.activity = activity;
        this.syncFailures = syncFailures;
        this.groupSendErrors = groupSendErrors;
        this.clockMs = clockMs;
        this.supportsWorkspace = supportsWorkspace;
        this.supportsComputer = supportsComputer;
        this.voiceCallAgents = voiceCallAgents;
        this.grokUiParity = grokUiParity;
        this.voiceCallMaxMs = voiceCallMaxMs;
        this.usageLimitCard = usageLimitCard;
        this.supportsDevices = supportsDevices;
        this.supportsDeviceShare = supportsDeviceShare;
        this.deviceShareError = deviceShareError;
        this.workspaceOpen = workspaceOpen;
        this.workspacePath = workspacePath;
        this.workspaceListing = workspaceListing;
        this.workspaceLoading = workspaceLoading;
        this.workspaceError = workspaceError;
        this.workspaceFile = workspaceFile;
        this.workspaceShowHidden = workspaceShowHidden;
        this.workspaceGrid = workspaceGrid;
        this.workspaceDevices = workspaceDevices;
        this.conversationPrefs = conversationPrefs;
        this.conversationPrefsRevision = conversationPrefsRevision;
        this.conversationWork = conversationWork;
        this.credentialErrors = credentialErrors;
        this.capability = capability;
        this.capabilityRevision = capabilityRevision;
        this.messageDeleteSupported = messageDeleteSupported;
        this.grokCollaborationSupported = grokCollaborationSupported;
        this.exchangeHistorySupported = exchangeHistorySupported;
        this.relayStateSupported = relayStateSupported;
        this.sidebarPrefsSupported = sidebarPrefsSupported;
        this.readStateSupported = readStateSupported;
        this.conversationReads = conversationReads;
        this.sidebarGroups = sidebarGroups;
        this.sidebarError = sidebarError;
        this.sidebarNotice = sidebarNotice;
        this.mainBotId = mainBotId;
        this.mainBotSettings = mainBotSettings;
        this.mainBotSupported = mainBotSupported;
        this.avatarPresetSupported = avatarPresetSupported;
        this.mainBotSettingsBusy = mainBotSettingsBusy;
        this.mainBotSettingsError = mainBotSettingsError;
        this.mainBotIntroductionActive = mainBotIntroductionActive;
        this.explicitEntryAnchor = explicitEntryAnchor;
        this.needsYou = needsYou;
        this.seenNeedsYou = seenNeedsYou;
        this.entryTargetDeleted = entryTargetDeleted;
        this.collaborationActivity = collaborationActivity;
        this.relayResending = relayResending;
        this.relayResendErrors = relayResendErrors;
        this.localAgentCreatedNotice = localAgentCreatedNotice;
        this.groupHumansSupported = groupHumansSupported;
        this.groupInvites = groupInvites;
        this.groupInviteBusyIds = groupInviteBusyIds;
        this.groupColleagues = groupColleagues;
        this.groupColleaguesGroupId = groupColleaguesGroupId;
        this.groupColleaguesLoading = groupColleaguesLoading;
        this.groupColleaguesError = groupColleaguesError;
        this.groupUpgradePrompt = groupUpgradePrompt;
        this.groupActionNotice = groupActionNotice;
        this.agentSharesSupported = agentSharesSupported;
        this.groupMultiSupported = groupMultiSupported;
        this.agentShareLists = agentShareLists;
        this.agentShareBusyId = agentShareBusyId;
        this.agentShareErrors = agentShareErrors;
        this.colleagues = colleagues;
        this.colleaguesLoading = colleaguesLoading;
        this.colleaguesError = colleaguesError;
        this.shareToast = shareToast;
    }

    public ChatUiState() {
        // Builds the empty state: ConnectionState.IDLE, LoadState2.IDLE history, LoadState.NONE
        // for older, empty lists, maps and sets, and null for the optional strings and objects.
        // Every value that hashCode dereferences gets a non-null object, including a new
        // CapabilityState2 and a new BotSettings. mainBotId and workspacePath start as empty
        // strings rather than null. Each value lands in a field only by its position, so a new
        // constructor parameter needs its default inserted at the matching place here.
        this(ConnectionState.IDLE, null, null, EmptyList.INSTANCE, MapsKt.emptyMap(), null, EmptyList.INSTANCE, EmptyList.INSTANCE, null,
                null, LoadState2.IDLE, LoadState.NONE, null, EmptyList.INSTANCE, null, false, false, false, false,
                EmptyList.INSTANCE, null, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptySet.INSTANCE, false, false, false, false,
                false, EmptySet.INSTANCE, null, null, EmptyList.INSTANCE, EmptyList.INSTANCE, null, null, false, null, false,
                MapsKt.emptyMap(), MapsKt.emptyMap(), false, false, null, null, 0, MapsKt.emptyMap(), EmptySet.INSTANCE, MapsKt.emptyMap(), 0L, false, false,
                EmptySet.INSTANCE, false, null, false, false, false, null, false, "", null, false, null, null, false, false,
                EmptyList.INSTANCE, EmptyList.INSTANCE, 0, MapsKt.emptyMap(), MapsKt.emptyMap(), defaultCapabilityState(), 0, false, false,
                false, false, false, false, MapsKt.emptyMap(), EmptyList.INSTANCE, null, null, "", new BotSettings(), false,
                false, false, null, false, false, EmptySet.INSTANCE, EmptySet.INSTANCE, false, MapsKt.emptyMap(), EmptySet.INSTANCE, MapsKt.emptyMap(), null,
                false, EmptyList.INSTANCE, EmptySet.INSTANCE, EmptyList.INSTANCE, null, false, null, null, null, false, false,
                MapsKt.emptyMap(), null, MapsKt.emptyMap(), EmptyList.INSTANCE, false, null, null);
    }

    private static CapabilityState2 defaultCapabilityState() {
        // Fills a new CapabilityState2 with empty lists, false flags, zero remote items and empty
        // version strings. Each call returns a separate object, so no two default states share
        // one.
        CapabilityState2 state = new CapabilityState2();
        state.capabilities = EmptyList.INSTANCE;
        state.catalogEntries = EmptyList.INSTANCE;
        state.catalogIds = EmptyList.INSTANCE;
        state.catalogEnabled = false;
        state.publicCatalogEnabled = false;
        state.paging = false;
        state.hasError = false;
        state.errorMessage = null;
        state.remoteItems = 0;
        state.revision = EmptyList.INSTANCE;
        state.catalogVersion = "";
        state.latestVersion = "";
        // pageBuffer is the only list here that gets a new mutable ArrayList. Every other list
        // field points to the shared read-only EmptyList.INSTANCE, so code that wants to add to
        // those must replace them.
        state.pageBuffer = new ArrayList();
        state.frameBody = EmptyList.INSTANCE;
        state.frameText = "";
        return state;
    }

    /** Copies {@code source}, taking each value from it where the value's mask bit is set. */
    public static ChatUiState copy$default(
            ChatUiState source,
            ConnectionState connection,
            String updateUrl,
            UserProfile user,
            List agents,
            Map previews,
            String currentAgentId,
            List messages,
            List progressCards,
            QuestionCard question,
            String runningRunId,
            LoadState2 history,
            LoadState older,
            ViewAnchor entryAnchor,
            List tasks,
            String error,
            boolean sendsAttachmentsSupported,
            boolean chunkedUploadSupported,
            boolean playUrlSupported,
            boolean groupAttachmentsSupported,
            List groups,
            String currentGroupId,
            String exchangePeerId,
            List exchanges,
            ArrayList collaborationRecords,
            Set readIncidentIds,
            boolean serverMarksIncidents,
            boolean interopEnabled,
            boolean serverTakesAgentInterop,
            boolean groupSending,
            boolean serverTakesGroups,
            Set workingAgents,
            String lastSeenMessageId,
            ClientEntitlement entitlement,
            List modelOptions,
            List accountModelOptions,
            String newAgentDefaultModel,
            List placements,
            boolean modelOptionsLoading,
            String modelOptionsError,
            boolean agentBusy,
            Map agentAssets,
            Map agentAssetsError,
            boolean startingNewConversation,
            boolean switchingModel,
            String personaNotice,
            String modelNotice,
            int personaSaveRevision,
            Map activity,
            LinkedHashSet syncFailures,
            Map groupSendErrors,
            long clockMs,
            boolean supportsWorkspace,
            boolean supportsComputer,
            Set voiceCallAgents,
            boolean grokUiParity,
            Long voiceCallMaxMs,
            boolean usageLimitCard,
            boolean supportsDevices,
            boolean supportsDeviceShare,
            String deviceShareError,
            boolean workspaceOpen,
            String workspacePath,
            WorkspaceListing workspaceListing,
            boolean workspaceLoading,
            String workspaceError,
            WorkspaceFile workspaceFile,
            boolean workspaceShowHidden,
            boolean workspaceGrid,
            List workspaceDevices,
            List conversationPrefs,
            int conversationPrefsRevision,
            Map conversationWork,
            Map credentialErrors,
            CapabilityState2 capability,
            int capabilityRevision,
            boolean messageDeleteSupported,
            boolean grokCollaborationSupported,
            boolean exchangeHistorySupported,
            boolean relayStateSupported,
            boolean sidebarPrefsSupported,
            boolean readStateSupported,
            Map conversationReads,
            List sidebarGroups,
            String sidebarError,
            String sidebarNotice,
            String mainBotId,
            BotSettings mainBotSettings,
            boolean mainBotSupported,
            boolean avatarPresetSupported,
            boolean mainBotSettingsBusy,
            String mainBotSettingsError,
            boolean mainBotIntroductionActive,
            boolean explicitEntryAnchor,
            Set needsYou,
            Set seenNeedsYou,
            boolean entryTargetDeleted,
            Map newCollaborationActivity,
            Set relayResending,
            Map relayResendErrors,
            String localAgentCreatedNotice,
            boolean groupHumansSupported,
            List groupInvites,
            Set groupInviteBusyIds,
            List groupColleagues,
            String groupColleaguesGroupId,
            boolean groupColleaguesLoading,
            String groupColleaguesError,
            String groupUpgradePrompt,
            String groupActionNotice,
            boolean agentSharesSupported,
            boolean groupMultiSupported,
            Map agentShareLists,
            String agentShareBusyId,
            Map agentShareErrors,
            List colleagues,
            boolean colleaguesLoading,
            String colleaguesError,
            String shareToast,
            int mask0, int mask1, int mask2, int mask3) {
        // A set bit in a mask word keeps the source's value, and a clear bit takes the matching
        // argument. When a bit is set, its argument is ignored and may be null or false. Bits rise
        // from 1 in constructor order: mask0 covers connection to lastSeenMessageId, mask1
        // entitlement to workspaceLoading, mask2 workspaceError to entryTargetDeleted, and mask3
        // collaborationActivity to shareToast. Example: to replace only messages, pass mask0 =
        // 0xFFFFFFBF (every bit but 0x40) and set all bits in the other three words.
        // collaborationRecords must be an ArrayList and syncFailures a LinkedHashSet.
        ChatUiState copy = new ChatUiState(
                (mask0 & 1)               != 0 ? source.connection                 : connection,
                (mask0 & 2)               != 0 ? source.updateUrl                  : updateUrl,
                (mask0 & 4)               != 0 ? source.user                       : user,
                (mask0 & 8)               != 0 ? source.agents                     : agents,
                (mask0 & 0x10)            != 0 ? source.previews                   : previews,
                (mask0 & 0x20)            != 0 ? source.currentAgentId             : currentAgentId,
                (mask0 & 0x40)            != 0 ? source.messages                   : messages,
                (mask0 & 0x80)            != 0 ? source.progressCards              : progressCards,
                (mask0 & 0x100)           != 0 ? source.question                   : question,
                (mask0 & 0x200)           != 0 ? source.runningRunId               : runningRunId,
                (mask0 & 0x400)           != 0 ? source.history                    : history,
                (mask0 & 0x800)           != 0 ? source.older                      : older,
                (mask0 & 0x1000)          != 0 ? source.entryAnchor                : entryAnchor,
                (mask0 & 0x2000)          != 0 ? source.tasks                      : tasks,
                (mask0 & 0x4000)          != 0 ? source.error                      : error,
                (mask0 & 0x8000)          != 0 ? source.sendsAttachmentsSupported  : sendsAttachmentsSupported,
                (mask0 & 0x10000)         != 0 ? source.chunkedUploadSupported     : chunkedUploadSupported,
                (mask0 & 0x20000)         != 0 ? source.playUrlSupported           : playUrlSupported,
                (mask0 & 0x40000)         != 0 ? source.groupAttachmentsSupported  : groupAttachmentsSupported,
                (mask0 & 0x80000)         != 0 ? source.groups                     : groups,
                (mask0 & 0x100000)        != 0 ? source.currentGroupId             : currentGroupId,
                (mask0 & 0x200000)        != 0 ? source.exchangePeerId             : exchangePeerId,
                (mask0 & 0x400000)        != 0 ? source.exchanges                  : exchanges,
                (mask0 & 0x800000)        != 0 ? source.collaborationRecords       : collaborationRecords,
                (mask0 & 0x1000000)       != 0 ? source.readIncidentIds            : readIncidentIds,
                (mask0 & 0x2000000)       != 0 ? source.serverMarksIncidents       : serverMarksIncidents,
                (mask0 & 0x4000000)       != 0 ? source.interopEnabled             : interopEnabled,
                (mask0 & 0x8000000)       != 0 ? source.serverTakesAgentInterop    : serverTakesAgentInterop,
                (mask0 & 0x10000000)      != 0 ? source.groupSending               : groupSending,
                (mask0 & 0x20000000)      != 0 ? source.serverTakesGroups          : serverTakesGroups,
                (mask0 & 0x40000000)      != 0 ? source.workingAgents              : workingAgents,
                (mask0 & 0x80000000)      != 0 ? source.lastSeenMessageId          : lastSeenMessageId,
                (mask1 & 1)               != 0 ? source.entitlement                : entitlement,
                (mask1 & 2)               != 0 ? source.modelOptions               : modelOptions,
                (mask1 & 4)               != 0 ? source.accountModelOptions        : accountModelOptions,
                (mask1 & 8)               != 0 ? source.newAgentDefaultModel       : newAgentDefaultModel,
                (mask1 & 0x10)            != 0 ? source.placements                 : placements,
                (mask1 & 0x20)            != 0 ? source.modelOptionsLoading        : modelOptionsLoading,
                (mask1 & 0x40)            != 0 ? source.modelOptionsError          : modelOptionsError,
                (mask1 & 0x80)            != 0 ? source.agentBusy                  : agentBusy,
                (mask1 & 0x100)           != 0 ? source.agentAssets                : agentAssets,
                (mask1 & 0x200)           != 0 ? source.agentAssetsError           : agentAssetsError,
                (mask1 & 0x400)           != 0 ? source.startingNewConversation    : startingNewConversation,
                (mask1 & 0x800)           != 0 ? source.switchingModel             : switchingModel,
                (mask1 & 0x1000)          != 0 ? source.personaNotice              : personaNotice,
                (mask1 & 0x2000)          != 0 ? source.modelNotice                : modelNotice,
                (mask1 & 0x4000)          != 0 ? source.personaSaveRevision        : personaSaveRevision,
                (mask1 & 0x8000)          != 0 ? source.activity                   : activity,
                (mask1 & 0x10000)         != 0 ? source.syncFailures               : syncFailures,
                (mask1 & 0x20000)         != 0 ? source.groupSendErrors            : groupSendErrors,
                (mask1 & 0x40000)         != 0 ? source.clockMs                    : clockMs,
                (mask1 & 0x80000)         != 0 ? source.supportsWorkspace          : supportsWorkspace,
                (mask1 & 0x100000)        != 0 ? source.supportsComputer           : supportsComputer,
                (mask1 & 0x200000)        != 0 ? source.voiceCallAgents            : voiceCallAgents,
                (mask1 & 0x400000)        != 0 ? source.grokUiParity               : grokUiParity,
                (mask1 & 0x800000)        != 0 ? source.voiceCallMaxMs             : voiceCallMaxMs,
                (mask1 & 0x1000000)       != 0 ? source.usageLimitCard             : usageLimitCard,
                (mask1 & 0x2000000)       != 0 ? source.supportsDevices            : supportsDevices,
                (mask1 & 0x4000000)       != 0 ? source.supportsDeviceShare        : supportsDeviceShare,
                (mask1 & 0x8000000)       != 0 ? source.deviceShareError           : deviceShareError,
                (mask1 & 0x10000000)      != 0 ? source.workspaceOpen              : workspaceOpen,
                (mask1 & 0x20000000)      != 0 ? source.workspacePath              : workspacePath,
                (mask1 & 0x40000000)      != 0 ? source.workspaceListing           : workspaceListing,
                (mask1 & 0x80000000)      != 0 ? source.workspaceLoading           : workspaceLoading,
                (mask2 & 1)               != 0 ? source.workspaceError             : workspaceError,
                (mask2 & 2)               != 0 ? source.workspaceFile              : workspaceFile,
                (mask2 & 4)               != 0 ? source.workspaceShowHidden        : workspaceShowHidden,
                (mask2 & 8)               != 0 ? source.workspaceGrid              : workspaceGrid,
                (mask2 & 0x10)            != 0 ? source.workspaceDevices           : workspaceDevices,
                (mask2 & 0x20)            != 0 ? source.conversationPrefs          : conversationPrefs,
                (mask2 & 0x40)            != 0 ? source.conversationPrefsRevision  : conversationPrefsRevision,
                (mask2 & 0x80)            != 0 ? source.conversationWork           : conversationWork,
                (mask2 & 0x100)           != 0 ? source.credentialErrors           : credentialErrors,
                (mask2 & 0x200)           != 0 ? source.capability                 : capability,
                (mask2 & 0x400)           != 0 ? source.capabilityRevision         : capabilityRevision,
                (mask2 & 0x800)           != 0 ? source.messageDeleteSupported     : messageDeleteSupported,
                (mask2 & 0x1000)          != 0 ? source.grokCollaborationSupported : grokCollaborationSupported,
                (mask2 & 0x2000)          != 0 ? source.exchangeHistorySupported   : exchangeHistorySupported,
                (mask2 & 0x4000)          != 0 ? source.relayStateSupported        : relayStateSupported,
                (mask2 & 0x8000)          != 0 ? source.sidebarPrefsSupported      : sidebarPrefsSupported,
                (mask2 & 0x10000)         != 0 ? source.readStateSupported         : readStateSupported,
                (mask2 & 0x20000)         != 0 ? source.conversationReads          : conversationReads,
                (mask2 & 0x40000)         != 0 ? source.sidebarGroups              : sidebarGroups,
                (mask2 & 0x80000)         != 0 ? source.sidebarError               : sidebarError,
                (mask2 & 0x100000)        != 0 ? source.sidebarNotice              : sidebarNotice,
                (mask2 & 0x200000)        != 0 ? source.mainBotId                  : mainBotId,
                (mask2 & 0x400000)        != 0 ? source.mainBotSettings            : mainBotSettings,
                (mask2 & 0x800000)        != 0 ? source.mainBotSupported           : mainBotSupported,
                (mask2 & 0x1000000)       != 0 ? source.avatarPresetSupported      : avatarPresetSupported,
                (mask2 & 0x2000000)       != 0 ? source.mainBotSettingsBusy        : mainBotSettingsBusy,
                (mask2 & 0x4000000)       != 0 ? source.mainBotSettingsError       : mainBotSettingsError,
                (mask2 & 0x8000000)       != 0 ? source.mainBotIntroductionActive  : mainBotIntroductionActive,
                (mask2 & 0x10000000)      != 0 ? source.explicitEntryAnchor        : explicitEntryAnchor,
                (mask2 & 0x20000000)      != 0 ? source.needsYou                   : needsYou,
                (mask2 & 0x40000000)      != 0 ? source.seenNeedsYou               : seenNeedsYou,
                (mask2 & 0x80000000)      != 0 ? source.entryTargetDeleted         : entryTargetDeleted,
                (mask3 & 1)               != 0 ? source.collaborationActivity      : newCollaborationActivity,
                (mask3 & 2)               != 0 ? source.relayResending             : relayResending,
                (mask3 & 4)               != 0 ? source.relayResendErrors          : relayResendErrors,
                (mask3 & 8)               != 0 ? source.localAgentCreatedNotice    : localAgentCreatedNotice,
                (mask3 & 0x10)            != 0 ? source.groupHumansSupported       : groupHumansSupported,
                (mask3 & 0x20)            != 0 ? source.groupInvites               : groupInvites,
                (mask3 & 0x40)            != 0 ? source.groupInviteBusyIds         : groupInviteBusyIds,
                (mask3 & 0x80)            != 0 ? source.groupColleagues            : groupColleagues,
                (mask3 & 0x100)           != 0 ? source.groupColleaguesGroupId     : groupColleaguesGroupId,
                (mask3 & 0x200)           != 0 ? source.groupColleaguesLoading     : groupColleaguesLoading,
                (mask3 & 0x400)           != 0 ? source.groupColleaguesError       : groupColleaguesError,
                (mask3 & 0x800)           != 0 ? source.groupUpgradePrompt         : groupUpgradePrompt,
                (mask3 & 0x1000)          != 0 ? source.groupActionNotice          : groupActionNotice,
                (mask3 & 0x2000)          != 0 ? source.agentSharesSupported       : agentSharesSupported,
                (mask3 & 0x4000)          != 0 ? source.groupMultiSupported        : groupMultiSupported,
                (mask3 & 0x8000)          != 0 ? source.agentShareLists            : agentShareLists,
                (mask3 & 0x10000)         != 0 ? source.agentShareBusyId           : agentShareBusyId,
                (mask3 & 0x20000)         != 0 ? source.agentShareErrors           : agentShareErrors,
                (mask3 & 0x40000)         != 0 ? source.colleagues                 : colleagues,
                (mask3 & 0x80000)         != 0 ? source.colleaguesLoading          : colleaguesLoading,
                (mask3 & 0x100000)        != 0 ? source.colleaguesError            : colleaguesError,
                (mask3 & 0x200000)        != 0 ? source.shareToast                 : shareToast
        );
        // Once the server sent its device list, every later state knows it (the workspace sheet's devices section).
        copy.deviceListReceived = source.deviceListReceived;
        // Among the non-final fields, only deviceListReceived is carried over. speakerOn, draft,
        // tabIndex, attachments and the rest start at their declared defaults in every copy.
        return copy;
    }

    public final boolean isModelOptionsLoading() {
        // Reads modelOptionsLoading, which is false in the default state.
        return modelOptionsLoading;
    }

    public final String getPersonaNotice() {
        // Returns personaNotice, which is null when there is no notice to show.
        return personaNotice;
    }

    public final Map getPreviews() {
        // Returns the previews map as stored; the default is an empty map, not null.
        return previews;
    }

    public final Map getRelayResendErrors() {
        // Returns the relayResendErrors map reference, which is empty by default.
        return relayResendErrors;
    }

    public final Set getRelayResending() {
        // Returns the relayResending set; hashCode relies on it being non-null.
        return relayResending;
    }

    public final boolean isRelayStateSupported() {
        // Reads relayStateSupported, which the default state sets to false.
        return relayStateSupported;
    }

    public final boolean isWorking() {
        // A running run id takes priority over everything else, so a group or exchange-peer view
        // still reports working while runningRunId is set.
        if (runningRunId != null) {
            return true;
        }
        // In group and exchange-peer modes the message scan is skipped, so streaming or queued
        // entries in messages never make this true there.
        if (inGroup() || hasExchangePeer()) {
            return false;
        }
        // One matching message is enough. It can be a streaming message of any role, or a user
        // message that is queued() or still sending. Example: [user sent, assistant streaming]
        // returns true at the second message, while [user sent, assistant finished] falls through
        // to false.
        for (Object element : messages) {
            ChatMessage message = (ChatMessage) element;
            if (message.streaming) {
                return true;
            }
            if (message.role == MessageRole.USER && (message.queued() || message.sending)) {
                return true;
            }
        }
        // Also reached when messages is empty and no run is active.
        return false;
    }

    public final boolean isDirectAgentChat() {
        // Group and exchange-peer modes take precedence over currentAgentId, so an agent id left
        // over in those modes does not make this true.
        if (inGroup() || hasExchangePeer()) {
            return false;
        }
        return currentAgentId != null;
    }

    public final boolean isStartingNewConversation() {
        // Reads startingNewConversation, which is false by default.
        return startingNewConversation;
    }

    public final boolean isDeviceShareSupported() {
        // Reads supportsDeviceShare. This is a separate flag from supportsDevices, and the two can
        // differ.
        return supportsDeviceShare;
    }

    /** Number of failed exchanges whose id is not yet in {@link #readIncidentIds}. */
    public final int getFailedUnreadCount() {
        // Applies the same filter as getFailedExchanges, then drops ids found in readIncidentIds,
        // so the result never exceeds getFailedExchanges().size(). Example: failed incident
        // exchanges a, b and c with readIncidentIds = {b} give 2. An exchange with state FAILED
        // but incident false is never counted.
        Set read = readIncidentIds;
        ArrayList failed = new ArrayList<>();
        for (Object element : exchanges) {
            AgentExchange exchange = (AgentExchange) element;
            if (exchange.incident && exchange.state == ExchangeState.FAILED) {
                failed.add(element);
            }
        }
        // Uses the same comparator as getFailedExchanges. The sort order has no effect on how many
        // entries pass the read filter below.
        Iterable sorted = CollectionsKt.sortedWith(failed, new CompositeComparator(8, new RecordComparator(4)));
        ArrayList unread = new ArrayList<>();
        for (Object element : sorted) {
            // Matching is by exchange id, so two unread failed exchanges that share an id are both
            // counted, and marking that id read removes both.
            if (!read.contains(((AgentExchange) element).id)) {
                unread.add(element);
            }
        }
        // With no exchanges, or none both incident and failed, the result is 0.
        return unread.size();
    }

    public final UserProfile getUser() {
        // Same field as getAccount; null while signed out.
        return user;
    }

    public final boolean hasExchangePeer() {
        // Tests only the id. getExchangePeer can still return null when no agent in agents carries
        // that id.
        return exchangePeerId != null;
    }

    public final boolean inGroup() {
        // Tests only currentGroupId. getCurrentGroup can still return null when groups lacks that
        // id, and getRosterAgents then returns an empty list.
        return currentGroupId != null;
    }

    public final WorkspaceFile getWorkspaceFile() {
        // Returns workspaceFile, which is null when no file is open in the workspace sheet.
        return workspaceFile;
    }

    /** Awaiting a reply in this group: an outbound user message still {@code sending}, or a
     * streaming reply that started within the last two minutes or whose sender agent is still
     * working. */
    public final boolean isAwaitingReply(ConversationGroup group, long nowMs) {
        // Reads the given group's messages, not this state's messages, and takes the time from
        // nowMs rather than clockMs. The scan stops at the first qualifying message. User messages
        // that are not sending, and replies that are not streaming, are passed over.
        Intrinsics.checkNotNullParameter(group, "group");
        List messages = group.messages;
        // A group whose messages list is null makes this check throw; it is not treated as empty.
        Intrinsics.checkNotNullParameter(messages, "messages");
        boolean z = false;
        // An empty list skips the loop and returns false.
        if (!messages.isEmpty()) {
            loop0:
            for (Object element : messages) {
                ChatMessage message = (ChatMessage) element;
                MessageRole role = message.role;
                MessageRole user = MessageRole.USER;
                if (role == user) {
                    if (message.sending) {
                        z = true;
                        break;
                    }
                } else if (message.streaming && role != user) {
                    // Example: createdAt 1,000,000 and nowMs 1,100,000 give an age of 100,000,
                    // which is below 120,000, so the result is true. At nowMs 1,130,000 the age is
                    // 130,000, and the sender check below decides. A createdAt later than nowMs
                    // gives a negative age, which also counts as inside the window.
                    if (nowMs - message.createdAt < STREAM_GUARD_WINDOW_MS) {
                        z = true;
                        break loop0;
                    }
                    // A null or blank senderAgentId cannot match, so an old streaming reply
                    // without a sender is skipped and the scan moves to the next message.
                    String senderAgentId = message.senderAgentId;
                    if (senderAgentId != null && !StringsKt.isBlank(senderAgentId)
                            && (workingAgents.contains(senderAgentId))) {
                        z = true;
                        break loop0;
                    }
                }
            }
        }
        // Stays false when no message qualified, including when every streaming reply is old and
        // its sender is not in workingAgents.
        return z;
    }

    /**
     * The conversation work entry for a row key: looked up lower-cased first, then as given.
     */
    public final String getConversationWorkFor(String rowKey) {
        // Lower-casing with Locale.ROOT keeps the result independent of the device language.
        // Example: rowKey "Agent-7" first looks up "agent-7". Only if that key is absent, or maps
        // to null, does it look up "Agent-7".
        Intrinsics.checkNotNullParameter(rowKey, "rowKey");
        String lower = rowKey.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
        String value = (String) conversationWork.get(lower);
        // A non-String value under either key throws ClassCastException at this cast. The result
        // is null when neither key has a value.
        return value == null ? (String) conversationWork.get(rowKey) : value;
    }

    public final List getAgents() {
        // Returns the agents list as stored. getCurrentAgent, getExchangePeer, getRosterAgents and
        // displayNameOf all search it.
        return agents;
    }

    public final CapabilityState2 getCapability() {
        // Same object as getCapabilityAuth; never null in states built by the default constructor.
        return capability;
    }

    public final long getClockMs() {
        // Returns clockMs, the time stored in this snapshot. isAwaitingReply takes its time
        // separately, from the caller.
        return clockMs;
    }

    public final ConnectionState getConnection() {
        // Returns the connection enum, which is never null in states that hash without error.
        return connection;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares every constructor value in constructor order and returns at the first
        // difference. The enums connection, history and older are compared by identity, primitives
        // with ==, and everything else through Intrinsics.areEqual, which handles nulls. The
        // non-final fields declared later are not compared, so states that differ only in
        // speakerOn, draft or tabIndex are equal.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(other instanceof ChatUiState)) {
            return false;
        }
        ChatUiState that = (ChatUiState) other;
        if (this.connection != that.connection) return false;
        if (!Intrinsics.areEqual(updateUrl, that.updateUrl)) return false;
        if (!Intrinsics.areEqual(user, that.user)) return false;
        if (!Intrinsics.areEqual(agents, that.agents)) return false;
        if (!Intrinsics.areEqual(previews, that.previews)) return false;
        if (!Intrinsics.areEqual(currentAgentId, that.currentAgentId)) return false;
        if (!Intrinsics.areEqual(messages, that.messages)) return false;
        if (!Intrinsics.areEqual(progressCards, that.progressCards)) return false;
        if (!Intrinsics.areEqual(question, that.question)) return false;
        if (!Intrinsics.areEqual(runningRunId, that.runningRunId)) return false;
        if (history != that.history) return false;
        if (older != that.older) return false;
        if (!Intrinsics.areEqual(entryAnchor, that.entryAnchor)) return false;
        if (!Intrinsics.areEqual(tasks, that.tasks)) return false;
        if (!Intrinsics.areEqual(error, that.error)) return false;
        if (sendsAttachmentsSupported != that.sendsAttachmentsSupported) return false;
        if (chunkedUploadSupported != that.chunkedUploadSupported) return false;
        if (playUrlSupported != that.playUrlSupported) return false;
        if (groupAttachmentsSupported != that.groupAttachmentsSupported) return false;
        if (!Intrinsics.areEqual(groups, that.groups)) return false;
        if (!Intrinsics.areEqual(currentGroupId, that.currentGroupId)) return false;
        if (!Intrinsics.areEqual(exchangePeerId, that.exchangePeerId)) return false;
        if (!Intrinsics.areEqual(exchanges, that.exchanges)) return false;
        if (!Intrinsics.areEqual(collaborationRecords, that.collaborationRecords)) return false;
        if (!Intrinsics.areEqual(readIncidentIds, that.readIncidentIds)) return false;
        if (serverMarksIncidents != that.serverMarksIncidents) return false;
        if (interopEnabled != that.interopEnabled) return false;
        if (serverTakesAgentInterop != that.serverTakesAgentInterop) return false;
        if (groupSending != that.groupSending) return false;
        if (serverTakesGroups != that.serverTakesGroups) return false;
        if (!Intrinsics.areEqual(workingAgents, that.workingAgents)) return false;
        if (!Intrinsics.areEqual(lastSeenMessageId, that.lastSeenMessageId)) return false;
        if (!Intrinsics.areEqual(entitlement, that.entitlement)) return false;
        if (!Intrinsics.areEqual(modelOptions, that.modelOptions)) return false;
        if (!Intrinsics.areEqual(accountModelOptions, that.accountModelOptions)) return false;
        if (!Intrinsics.areEqual(newAgentDefaultModel, that.newAgentDefaultModel)) return false;
        if (!Intrinsics.areEqual(placements, that.placements)) return false;
        if (modelOptionsLoading != that.modelOptionsLoading) return false;
        if (!Intrinsics.areEqual(modelOptionsError, that.modelOptionsError)) return false;
        if (agentBusy != that.agentBusy) return false;
        if (!Intrinsics.areEqual(agentAssets, that.agentAssets)) return false;
        if (!Intrinsics.areEqual(agentAssetsError, that.agentAssetsError)) return false;
        if (startingNewConversation != that.startingNewConversation) return false;
        if (switchingModel != that.switchingModel) return false;
        if (!Intrinsics.areEqual(personaNotice, that.personaNotice)) return false;
        if (!Intrinsics.areEqual(modelNotice, that.modelNotice)) return false;
        if (personaSaveRevision != that.personaSaveRevision) return false;
        if (!Intrinsics.areEqual(activity, that.activity)) return false;
        if (!Intrinsics.areEqual(syncFailures, that.syncFailures)) return false;
        if (!Intrinsics.areEqual(groupSendErrors, that.groupSendErrors)) return false;
        // Two snapshots taken at different clock values are never equal, even if nothing else
        // changed.
        if (clockMs != that.clockMs) return false;
        if (supportsWorkspace != that.supportsWorkspace) return false;
        if (supportsComputer != that.supportsComputer) return false;
        if (!Intrinsics.areEqual(voiceCallAgents, that.voiceCallAgents)) return false;
        if (grokUiParity != that.grokUiParity) return false;
        if (!Intrinsics.areEqual(voiceCallMaxMs, that.voiceCallMaxMs)) return false;
        if (usageLimitCard != that.usageLimitCard) return false;
        if (supportsDevices != that.supportsDevices) return false;
        if (supportsDeviceShare != that.supportsDeviceShare) return false;
        if (!Intrinsics.areEqual(deviceShareError, that.deviceShareError)) return false;
        if (workspaceOpen != that.workspaceOpen) return false;
        if (!Intrinsics.areEqual(workspacePath, that.workspacePath)) return false;
        if (!Intrinsics.areEqual(workspaceListing, that.workspaceListing)) return false;
        if (workspaceLoading != that.workspaceLoading) return false;
        if (!Intrinsics.areEqual(workspaceError, that.workspaceError)) return false;
        if (!Intrinsics.areEqual(workspaceFile, that.workspaceFile)) return false;
        if (workspaceShowHidden != that.workspaceShowHidden) return false;
        if (workspaceGrid != that.workspaceGrid) return false;
        if (!Intrinsics.areEqual(workspaceDevices, that.workspaceDevices)) return false;
        if (!Intrinsics.areEqual(conversationPrefs, that.conversationPrefs)) return false;
        if (conversationPrefsRevision != that.conversationPrefsRevision) return false;
        if (!Intrinsics.areEqual(conversationWork, that.conversationWork)) return false;
        if (!Intrinsics.areEqual(credentialErrors, that.credentialErrors)) return false;
        if (!Intrinsics.areEqual(capability, that.capability)) return false;
        if (capabilityRevision != that.capabilityRevision) return false;
        if (messageDeleteSupported != that.messageDeleteSupported) return false;
        if (grokCollaborationSupported != that.grokCollaborationSupported) return false;
        if (exchangeHistorySupported != that.exchangeHistorySupported) return false;
        if (relayStateSupported != that.relayStateSupported) return false;
        if (sidebarPrefsSupported != that.sidebarPrefsSupported) return false;
        if (readStateSupported != that.readStateSupported) return false;
        if (!Intrinsics.areEqual(conversationReads, that.conversationReads)) return false;
        if (!Intrinsics.areEqual(sidebarGroups, that.sidebarGroups)) return false;
        if (!Intrinsics.areEqual(sidebarError, that.sidebarError)) return false;
        if (!Intrinsics.areEqual(sidebarNotice, that.sidebarNotice)) return false;
        if (!Intrinsics.areEqual(mainBotId, that.mainBotId)) return false;
        if (!Intrinsics.areEqual(mainBotSettings, that.mainBotSettings)) return false;
        if (mainBotSupported != that.mainBotSupported) return false;
        if (avatarPresetSupported != that.avatarPresetSupported) return false;
        if (mainBotSettingsBusy != that.mainBotSettingsBusy) return false;
        if (!Intrinsics.areEqual(mainBotSettingsError, that.mainBotSettingsError)) return false;
        if (mainBotIntroductionActive != that.mainBotIntroductionActive) return false;
        if (explicitEntryAnchor != that.explicitEntryAnchor) return false;
        if (!Intrinsics.areEqual(needsYou, that.needsYou)) return false;
        if (!Intrinsics.areEqual(seenNeedsYou, that.seenNeedsYou)) return false;
        if (entryTargetDeleted != that.entryTargetDeleted) return false;
        if (!Intrinsics.areEqual(collaborationActivity, that.collaborationActivity)) return false;
        if (!Intrinsics.areEqual(relayResending, that.relayResending)) return false;
        if (!Intrinsics.areEqual(relayResendErrors, that.relayResendErrors)) return false;
        if (!Intrinsics.areEqual(localAgentCreatedNotice, that.localAgentCreatedNotice)) return false;
        if (groupHumansSupported != that.groupHumansSupported) return false;
        if (!Intrinsics.areEqual(groupInvites, that.groupInvites)) return false;
        if (!Intrinsics.areEqual(groupInviteBusyIds, that.groupInviteBusyIds)) return false;
        if (!Intrinsics.areEqual(groupColleagues, that.groupColleagues)) return false;
        if (!Intrinsics.areEqual(groupColleaguesGroupId, that.groupColleaguesGroupId)) return false;
        if (groupColleaguesLoading != that.groupColleaguesLoading) return false;
        if (!Intrinsics.areEqual(groupColleaguesError, that.groupColleaguesError)) return false;
        if (!Intrinsics.areEqual(groupUpgradePrompt, that.groupUpgradePrompt)) return false;
        if (!Intrinsics.areEqual(groupActionNotice, that.groupActionNotice)) return false;
        if (agentSharesSupported != that.agentSharesSupported) return false;
        if (groupMultiSupported != that.groupMultiSupported) return false;
        if (!Intrinsics.areEqual(agentShareLists, that.agentShareLists)) return false;
        if (!Intrinsics.areEqual(agentShareBusyId, that.agentShareBusyId)) return false;
        if (!Intrinsics.areEqual(agentShareErrors, that.agentShareErrors)) return false;
        if (!Intrinsics.areEqual(colleagues, that.colleagues)) return false;
        if (colleaguesLoading != that.colleaguesLoading) return false;
        if (!Intrinsics.areEqual(colleaguesError, that.colleaguesError)) return false;
        if (!Intrinsics.areEqual(shareToast, that.shareToast)) return false;
        return true;
    }

    public final Map getConversationReads() {
        // Returns conversationReads as stored; the default is an empty map.
        return conversationReads;
    }

    public final AgentSummary getCurrentAgent() {
        // A linear scan of agents that returns the first entry whose id equals currentAgentId, or
        // null when none matches or agents is empty. With duplicate ids, the earliest entry wins.
        // The scan runs again on every call.
        Object element;
        Iterator it = agents.iterator();
        while (true) {
            if (!it.hasNext()) {
                element = null;
                break;
            }
            element = it.next();
            // Intrinsics.areEqual is null-safe, so a null currentAgentId matches only an agent
            // whose id is also null.
            if (Intrinsics.areEqual(((AgentSummary) element).id, currentAgentId)) {
                break;
            }
        }
        return (AgentSummary) element;
    }

    public final String getCurrentAgentId() {
        // Returns currentAgentId, the same value as getActiveAgentId.
        return currentAgentId;
    }

    @Override
    public final int hashCode() {
        // Folds the constructor values in the same order equals compares them, multiplying by 31
        // at each step. A null nullable value adds 0. connection, history, older, the sets,
        // capability and mainBotSettings are called directly and must be non-null. Lists, maps and
        // some strings go through CommonUtils helpers, which receive the running hash and 31. The
        // non-final fields are left out, as they are in equals.
        int hash = connection.hashCode() * 31;
        hash = (hash + (updateUrl == null ? 0 : updateUrl.hashCode())) * 31;
        hash = (hash + (user == null ? 0 : user.hashCode())) * 31;
        hash = CommonUtils.hashObject(CommonUtils.hashList(agents, hash, 31), 31, previews);
        hash = (hash + (currentAgentId == null ? 0 : currentAgentId.hashCode())) * 31;
        hash = CommonUtils.hashList(messages, hash, 31);
        hash = CommonUtils.hashList(progressCards, hash, 31);
        hash = (hash + (question == null ? 0 : question.hashCode())) * 31;
        hash = (hash + (runningRunId == null ? 0 : runningRunId.hashCode())) * 31;
        // history and older hash through their enum hashCode, which is identity-based. The value
        // is therefore stable within one process run but may differ between runs.
        hash = (history.hashCode() + hash) * 31;
        hash = (older.hashCode() + hash) * 31;
        hash = (hash + (entryAnchor == null ? 0 : entryAnchor.hashCode())) * 31;
        hash = CommonUtils.hashList(tasks, hash, 31);
        hash = (hash + (error == null ? 0 : error.hashCode())) * 31;
        hash = CommonUtils.hashBoolean(hash, 31, sendsAttachmentsSupported);
        hash = CommonUtils.hashBoolean(hash, 31, chunkedUploadSupported);
        hash = CommonUtils.hashBoolean(hash, 31, playUrlSupported);
        hash = CommonUtils.hashBoolean(hash, 31, groupAttachmentsSupported);
        hash = CommonUtils.hashList(groups, hash, 31);
        hash = (hash + (currentGroupId == null ? 0 : currentGroupId.hashCode())) * 31;
        hash = (hash + (exchangePeerId == null ? 0 : exchangePeerId.hashCode())) * 31;
        hash = CommonUtils.hashList(exchanges, hash, 31);
        hash = CommonUtils.hashList(collaborationRecords, hash, 31);
        hash = (readIncidentIds.hashCode() + hash) * 31;
        hash = CommonUtils.hashBoolean(hash, 31, serverMarksIncidents);
        hash = CommonUtils.hashBoolean(hash, 31, interopEnabled);
        hash = CommonUtils.hashBoolean(hash, 31, serverTakesAgentInterop);
        hash = CommonUtils.hashBoolean(hash, 31, groupSending);
        hash = CommonUtils.hashBoolean(hash, 31, serverTakesGroups);
        hash = (workingAgents.hashCode() + hash) * 31;
        hash = (hash + (lastSeenMessageId == null ? 0 : lastSeenMessageId.hashCode())) * 31;
        hash = (hash + (entitlement == null ? 0 : entitlement.hashCode())) * 31;
        hash = CommonUtils.hashList(modelOptions, hash, 31);
        hash = CommonUtils.hashList(accountModelOptions, hash, 31);
        hash = (hash + (newAgentDefaultModel == null ? 0 : newAgentDefaultModel.hashCode())) * 31;
        // placements is null-checked inline here, because the default state leaves it null, unlike
        // most list fields.
        hash = CommonUtils.hashBoolean((hash + (placements == null ? 0 : placements.hashCode())) * 31, 31,
                modelOptionsLoading);
        hash = (hash + (modelOptionsError == null ? 0 : modelOptionsError.hashCode())) * 31;
        hash = CommonUtils.hashBoolean(hash, 31, agentBusy);
        hash = CommonUtils.hashObject(hash, 31, agentAssets);
        hash = CommonUtils.hashObject(hash, 31, agentAssetsError);
        hash = CommonUtils.hashBoolean(hash, 31, startingNewConversation);
        hash = CommonUtils.hashBoolean(hash, 31, switchingModel);
        hash = (hash + (personaNotice == null ? 0 : personaNotice.hashCode())) * 31;
        hash = (hash + (modelNotice == null ? 0 : modelNotice.hashCode())) * 31;
        hash = CommonUtils.hashObject(((personaSaveRevision) + hash) * 31, 31, activity);
        hash = (syncFailures.hashCode() + hash) * 31;
        hash = CommonUtils.hashObject(hash, 31, groupSendErrors);
        // Because clockMs is included, snapshots that differ only in time get different hashes.
        hash = CommonUtils.hashLong(hash, 31, clockMs);
        hash = CommonUtils.hashBoolean(hash, 31, supportsWorkspace);
        hash = CommonUtils.hashBoolean(hash, 31, supportsComputer);
        hash = (voiceCallAgents.hashCode() + hash) * 31;
        hash = CommonUtils.hashBoolean(hash, 31, grokUiParity);
        hash = (hash + (voiceCallMaxMs == null ? 0 : voiceCallMaxMs.hashCode())) * 31;
        hash = CommonUtils.hashBoolean(hash, 31, usageLimitCard);
        hash = CommonUtils.hashBoolean(hash, 31, supportsDevices);
        hash = CommonUtils.hashBoolean(hash, 31, supportsDeviceShare);
        hash = (hash + (deviceShareError == null ? 0 : deviceShareError.hashCode())) * 31;
        hash = CommonUtils.hashBoolean(hash, 31, workspaceOpen);
        hash = CommonUtils.hashObject(hash, 31, workspacePath);
        hash = (hash + (workspaceListing == null ? 0 : workspaceListing.hashCode())) * 31;
        hash = CommonUtils.hashBoolean(hash, 31, workspaceLoading);
        hash = (hash + (workspaceError == null ? 0 : workspaceError.hashCode())) * 31;
        hash = (hash + (workspaceFile == null ? 0 : workspaceFile.hashCode())) * 31;
        hash = CommonUtils.hashBoolean(hash, 31, workspaceShowHidden);
        hash = CommonUtils.hashBoolean(hash, 31, workspaceGrid);
        hash = CommonUtils.hashList(workspaceDevices, hash, 31);
        hash = CommonUtils.hashList(conversationPrefs, hash, 31);
        hash = CommonUtils.hashObject(CommonUtils.hashObject(
                ((conversationPrefsRevision) + hash) * 31, 31, conversationWork), 31, credentialErrors);
        hash = (capability.hashCode() + hash) * 31;
        hash = ((capabilityRevision) + hash) * 31;
        hash = CommonUtils.hashBoolean(hash, 31, messageDeleteSupported);
        hash = CommonUtils.hashBoolean(hash, 31, grokCollaborationSupported);
        hash = CommonUtils.hashBoolean(hash, 31, exchangeHistorySupported);
        hash = CommonUtils.hashBoolean(hash, 31, relayStateSupported);
        hash = CommonUtils.hashBoolean(hash, 31, sidebarPrefsSupported);
        hash = CommonUtils.hashBoolean(hash, 31, readStateSupported);
        hash = CommonUtils.hashObject(hash, 31, conversationReads);
        hash = CommonUtils.hashList(sidebarGroups, hash, 31);
        hash = (hash + (sidebarError == null ? 0 : sidebarError.hashCode())) * 31;
        hash = (hash + (sidebarNotice == null ? 0 : sidebarNotice.hashCode())) * 31;
        hash = CommonUtils.hashObject(hash, 31, mainBotId);
        hash = (mainBotSettings.hashCode() + hash) * 31;
        hash = CommonUtils.hashBoolean(hash, 31, mainBotSupported);
        hash = CommonUtils.hashBoolean(hash, 31, avatarPresetSupported);
        hash = CommonUtils.hashBoolean(hash, 31, mainBotSettingsBusy);
        hash = (hash + (mainBotSettingsError == null ? 0 : mainBotSettingsError.hashCode())) * 31;
        hash = CommonUtils.hashBoolean(hash, 31, mainBotIntroductionActive);
        hash = CommonUtils.hashBoolean(hash, 31, explicitEntryAnchor);
        hash = (needsYou.hashCode() + hash) * 31;
        hash = (seenNeedsYou.hashCode() + hash) * 31;
        hash = CommonUtils.hashBoolean(hash, 31, entryTargetDeleted);
        hash = CommonUtils.hashObject(hash, 31, collaborationActivity);
        hash = (relayResending.hashCode() + hash) * 31;
        hash = CommonUtils.hashObject(hash, 31, relayResendErrors);
        hash = (hash + (localAgentCreatedNotice == null ? 0 : localAgentCreatedNotice.hashCode())) * 31;
        hash = CommonUtils.hashBoolean(hash, 31, groupHumansSupported);
        hash = CommonUtils.hashList(groupInvites, hash, 31);
        hash = (groupInviteBusyIds.hashCode() + hash) * 31;
        hash = CommonUtils.hashList(groupColleagues, hash, 31);
        hash = (hash + (groupColleaguesGroupId == null ? 0 : groupColleaguesGroupId.hashCode())) * 31;
        hash = CommonUtils.hashBoolean(hash, 31, groupColleaguesLoading);
        hash = (hash + (groupColleaguesError == null ? 0 : groupColleaguesError.hashCode())) * 31;
        hash = (hash + (groupUpgradePrompt == null ? 0 : groupUpgradePrompt.hashCode())) * 31;
        hash = (hash + (groupActionNotice == null ? 0 : groupActionNotice.hashCode())) * 31;
        hash = CommonUtils.hashBoolean(hash, 31, agentSharesSupported);
        hash = CommonUtils.hashBoolean(hash, 31, groupMultiSupported);
        hash = CommonUtils.hashObject(hash, 31, agentShareLists);
        hash = (hash + (agentShareBusyId == null ? 0 : agentShareBusyId.hashCode())) * 31;
        hash = CommonUtils.hashObject(hash, 31, agentShareErrors);
        hash = CommonUtils.hashList(colleagues, hash, 31);
        hash = CommonUtils.hashBoolean(hash, 31, colleaguesLoading);
        hash = (hash + (colleaguesError == null ? 0 : colleaguesError.hashCode())) * 31;
        // The last value is added without a final multiply by 31.
        return hash + (shareToast == null ? 0 : shareToast.hashCode());
    }

    public final boolean canUseComputer() {
        // Requires the server flag, a current agent that is not local, and direct mode. Example:
        // with supportsComputer true and no group or peer, a currentAgentId that names an agent
        // whose isLocal() is true gives false. If currentAgentId is null or names no agent in
        // agents, agent is null and the result is true.
        if (!supportsComputer) {
            return false;
        }
        AgentSummary agent = getCurrentAgent();
        return (agent == null || !agent.isLocal()) && !this.inGroup() && !this.hasExchangePeer();
    }

    public final ConversationGroup getCurrentGroup() {
        // Returns the first group in groups whose id equals currentGroupId, or null. A null
        // currentGroupId matches only a group with a null id.
        Object element;
        Iterator it = groups.iterator();
        while (true) {
            if (!it.hasNext()) {
                element = null;
                break;
            }
            element = it.next();
            if (Intrinsics.areEqual(((ConversationGroup) element).id, currentGroupId)) {
                break;
            }
        }
        return (ConversationGroup) element;
    }

    public final String getCurrentGroupId() {
        // Returns currentGroupId, whose non-null value is what inGroup tests.
        return currentGroupId;
    }

    public final String getDeviceShareError() {
        // Returns deviceShareError, which is null when no error is pending.
        return deviceShareError;
    }

    public final boolean isEntryTargetDeleted() {
        // Reads entryTargetDeleted, which is false by default.
        return entryTargetDeleted;
    }

    public final String getError() {
        // Returns error, which is null in the default state.
        return error;
    }

    public final AgentSummary getExchangePeer() {
        // Searches agents, the same list getCurrentAgent uses, by exchangePeerId. Returns null
        // when no agent matches.
        Object element;
        Iterator it = agents.iterator();
        while (true) {
            if (!it.hasNext()) {
                element = null;
                break;
            }
            element = it.next();
            if (Intrinsics.areEqual(((AgentSummary) element).id, exchangePeerId)) {
                break;
            }
        }
        return (AgentSummary) element;
    }

    public final boolean isExplicitEntryAnchor() {
        // Reads explicitEntryAnchor, which is false by default.
        return explicitEntryAnchor;
    }

    /**
     * Counts over this state's messages whatever the mode, unlike isWorking, which skips the scan
     * in groups and exchange-peer views. An empty list returns 0.
     */
    public final int getQueuedCount() {
        List list = messages;
        int count = 0;
        if (!list.isEmpty()) {
            for (Object element : list) {
                ChatMessage message = (ChatMessage) element;
                // Only user messages whose deliveryState is exactly "queued" are counted. The
                // comparison is case-sensitive, and a null deliveryState does not count. This
                // reads the field directly, whereas isWorking calls message.queued(). count + 1
                // turns negative only after Integer.MAX_VALUE matches. That branch calls
                // CollectionsKt.throwCountOverflow() and then reaches throw null, so it never returns a count.
                if (message.role == MessageRole.USER && Intrinsics.areEqual(message.deliveryState, "queued") && (count = count + 1) < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        return count;
    }

    public final LoadState2 getHistory() {
        // Returns history, which the default constructor sets to LoadState2.IDLE.
        return history;
    }

    /**
     * This returns background exchanges in the FAILED state only. Their order comes from the
     * comparator passed to CollectionsKt.sortedWith, and getFailedUnreadCount relies on the same order and
     * filter.
     */
    public final List getFailedExchanges() {
        // Builds a new filtered list on every call, and sortedWith returns another new list, so
        // exchanges itself is never reordered.
        ArrayList failed = new ArrayList<>();
        for (Object element : exchanges) {
            AgentExchange exchange = (AgentExchange) element;
            if (exchange.incident && exchange.state == ExchangeState.FAILED) {
                failed.add(element);
            }
        }
        return CollectionsKt.sortedWith(failed, new CompositeComparator(8, new RecordComparator(4)));
    }

    public final boolean isMainBotIntroductionActive() {
        // Reads mainBotIntroductionActive, which is false by default.
        return mainBotIntroductionActive;
    }

    /**
     * Prints only the constructor values. The non-final fields such as draft, tabIndex and
     * deviceListReceived do not appear.
     */
    @Override
    public final String toString() {
        // Every field is printed in constructor order. shareToast and the closing parenthesis are
        // handed to CommonUtils.appendTwo rather than appended here.
        return CommonUtils.appendTwo(new StringBuilder("ChatUiState(connection=").append(connection)
                .append(", updateUrl=").append(updateUrl)
                .append(", user=").append(user).append(", agents=").append(agents).append(", previews=").append(previews)
                .append(", currentAgentId=").append(currentAgentId).append(", messages=").append(messages)
                .append(", progressCards=").append(progressCards).append(", question=").append(question)
                .append(", runningRunId=").append(runningRunId).append(", history=").append(history)
                .append(", older=").append(older).append(", entryAnchor=").append(entryAnchor)
                .append(", tasks=").append(tasks)
                .append(", error=").append(error).append(", sendsAttachmentsSupported=").append(sendsAttachmentsSupported)
                .append(", chunkedUploadSupported=").append(chunkedUploadSupported)
                .append(", playUrlSupported=").append(playUrlSupported)
                .append(", groupAttachmentsSupported=").append(groupAttachmentsSupported)
                .append(", groups=").append(groups)
                .append(", currentGroupId=").append(currentGroupId).append(", exchangePeerId=").append(exchangePeerId)
                .append(", exchanges=").append(exchanges)
                .append(", collaborationRecords=").append(collaborationRecords)
                .append(", readIncidentIds=").append(readIncidentIds)
                .append(", serverMarksIncidents=").append(serverMarksIncidents)
                .append(", interopEnabled=").append(interopEnabled)
                .append(", serverTakesAgentInterop=").append(serverTakesAgentInterop)
                .append(", groupSending=").append(groupSending)
                .append(", serverTakesGroups=").append(serverTakesGroups).append(", workingAgents=").append(workingAgents)
                .append(", lastSeenMessageId=").append(lastSeenMessageId).append(", entitlement=").append(entitlement)
                .append(", modelOptions=").append(modelOptions)
                .append(", accountModelOptions=").append(accountModelOptions)
                .append(", newAgentDefaultModel=").append(newAgentDefaultModel)
                .append(", placements=").append(placements).append(", modelOptionsLoading=").append(modelOptionsLoading)
                .append(", modelOptionsError=").append(modelOptionsError).append(", agentBusy=").append(agentBusy)
                .append(", agentAssets=").append(agentAssets).append(", agentAssetsError=").append(agentAssetsError)
                .append(", startingNewConversation=").append(startingNewConversation)
                .append(", switchingModel=").append(switchingModel).append(", personaNotice=").append(personaNotice)
                .append(", modelNotice=").append(modelNotice)
                .append(", personaSaveRevision=").append(personaSaveRevision).append(", activity=").append(activity)
                .append(", syncFailures=").append(syncFailures).append(", groupSendErrors=").append(groupSendErrors)
                .append(", clockMs=").append(clockMs).append(", supportsWorkspace=").append(supportsWorkspace)
                .append(", supportsComputer=").append(supportsComputer)
                .append(", voiceCallAgents=").append(voiceCallAgents).append(", grokUiParity=").append(grokUiParity)
                .append(", voiceCallMaxMs=").append(voiceCallMaxMs).append(", usageLimitCard=").append(usageLimitCard)
                .append(", supportsDevices=").append(supportsDevices)
                .append(", supportsDeviceShare=").append(supportsDeviceShare)
                .append(", deviceShareError=").append(deviceShareError).append(", workspaceOpen=").append(workspaceOpen)
                .append(", workspacePath=").append(workspacePath).append(", workspaceListing=").append(workspaceListing)
                .append(", workspaceLoading=").append(workspaceLoading).append(", workspaceError=").append(workspaceError)
                .append(", workspaceFile=").append(workspaceFile)
                .append(", workspaceShowHidden=").append(workspaceShowHidden)
                .append(", workspaceGrid=").append(workspaceGrid).append(", workspaceDevices=").append(workspaceDevices)
                .append(", conversationPrefs=").append(conversationPrefs)
                .append(", conversationPrefsRevision=").append(conversationPrefsRevision)
                .append(", conversationWork=").append(conversationWork)
                .append(", credentialErrors=").append(credentialErrors)
                .append(", capability=").append(capability).append(", capabilityRevision=").append(capabilityRevision)
                .append(", messageDeleteSupported=").append(messageDeleteSupported)
                .append(", grokCollaborationSupported=").append(grokCollaborationSupported)
                .append(", exchangeHistorySupported=").append(exchangeHistorySupported)
                .append(", relayStateSupported=").append(relayStateSupported)
                .append(", sidebarPrefsSupported=").append(sidebarPrefsSupported)
                .append(", readStateSupported=").append(readStateSupported)
                .append(", conversationReads=").append(conversationReads).append(", sidebarGroups=").append(sidebarGroups)
                .append(", sidebarError=").append(sidebarError).append(", sidebarNotice=").append(sidebarNotice)
                .append(", mainBotId=").append(mainBotId).append(", mainBotSettings=").append(mainBotSettings)
                .append(", mainBotSupported=").append(mainBotSupported)
                .append(", avatarPresetSupported=").append(avatarPresetSupported)
                .append(", mainBotSettingsBusy=").append(mainBotSettingsBusy)
                .append(", mainBotSettingsError=").append(mainBotSettingsError)
                .append(", mainBotIntroductionActive=").append(mainBotIntroductionActive)
                .append(", explicitEntryAnchor=").append(explicitEntryAnchor).append(", needsYou=").append(needsYou)
                .append(", seenNeedsYou=").append(seenNeedsYou)
                .append(", entryTargetDeleted=").append(entryTargetDeleted)
                .append(", collaborationActivity=").append(collaborationActivity)
                .append(", relayResending=").append(relayResending)
                .append(", relayResendErrors=").append(relayResendErrors)
                .append(", localAgentCreatedNotice=").append(localAgentCreatedNotice)
                .append(", groupHumansSupported=").append(groupHumansSupported)
                .append(", groupInvites=").append(groupInvites)
                .append(", groupInviteBusyIds=").append(groupInviteBusyIds)
                .append(", groupColleagues=").append(groupColleagues)
                .append(", groupColleaguesGroupId=").append(groupColleaguesGroupId)
                .append(", groupColleaguesLoading=").append(groupColleaguesLoading)
                .append(", groupColleaguesError=").append(groupColleaguesError)
                .append(", groupUpgradePrompt=").append(groupUpgradePrompt)
                .append(", groupActionNotice=").append(groupActionNotice)
                .append(", agentSharesSupported=").append(agentSharesSupported)
                .append(", groupMultiSupported=").append(groupMultiSupported)
                .append(", agentShareLists=").append(agentShareLists)
                .append(", agentShareBusyId=").append(agentShareBusyId)
                .append(", agentShareErrors=").append(agentShareErrors).append(", colleagues=").append(colleagues)
                .append(", colleaguesLoading=").append(colleaguesLoading)
                .append(", colleaguesError=").append(colleaguesError)
                .append(", shareToast="), shareToast, ")");
    }

    public final BotSettings getMainBotSettings() {
        // Returns mainBotSettings, which the default state fills with a new BotSettings instance,
        // not null.
        return mainBotSettings;
    }

    public final String getMainBotSettingsError() {
        // Returns mainBotSettingsError, which is null when no error is set.
        return mainBotSettingsError;
    }

    /**
     * In a group, the members come from ChatUtils.toRosterMembers over agents. If currentGroupId
     * matches no entry in groups, or that call returns null, the result is EmptyList.INSTANCE. Outside a
     * group, the result is every agent except the current one, and exchange-peer views are not
     * treated separately.
     */
    public final List getRosterAgents() {
        if (inGroup()) {
            // toRosterMembers is called only when the group is found, and its non-null result is
            // returned unchanged.
            ConversationGroup group = getCurrentGroup();
            List rosterMembers = group == null ? null : ChatUtils.toRosterMembers(group, agents);
            return rosterMembers == null ? EmptyList.INSTANCE : rosterMembers;
        } else {
            // Example: agents [a, b, c] with currentAgentId b gives [a, c]. With currentAgentId
            // null, every agent with a non-null id is kept. All agents sharing the current id are
            // dropped, not just the first. A new list is built on every call.
            ArrayList others = new ArrayList<>();
            for (Object element : agents) {
                if (!Intrinsics.areEqual(((AgentSummary) element).id, currentAgentId)) {
                    others.add(element);
                }
            }
            return others;
        }
    }

    public final List getMessages() {
        // Returns messages, the list isWorking, getQueuedCount and isEmptyConversation read;
        // isAwaitingReply reads a group's own list instead.
        return messages;
    }

    public final String getModelNotice() {
        // Returns modelNotice, which is null by default.
        return modelNotice;
    }

    public final String getModelOptionsError() {
        // Returns modelOptionsError, which is null by default.
        return modelOptionsError;
    }

    // Read by the conversation list and pane in app.ui2.ScreenContentLambda. Nothing sets them
    // yet: the list keeps its plain layout, sessions close only where the group is the user's own,
    // and the pane opens with no draft and no attachment.
    public boolean manageMode;

    /**
     * Like the other non-final fields, this is not compared by equals and is reset to its default
     * in every copy$default result.
     */
    public boolean canCloseSessions;

    /**
     * Null by default, not an empty string, so readers have to handle null.
     */
    public String draft;

    /**
     * Starts as the shared read-only EmptyList. Code that wants attachments has to assign a new
     * list rather than add to this one.
     */
    public List attachments = EmptyList.INSTANCE;

    // Members the screens read
    /** Voice input is offered when the current agent takes voice calls. */
    public final boolean getVoiceEnabled() {
        // Example: currentAgentId a1 with voiceCallAgents {a1, a2} gives true. inGroup is not
        // checked, so in a group the leftover agent id still decides the result.
        return currentAgentId != null && voiceCallAgents.contains(currentAgentId);
    }

    /** Signed in: the state has a user. */
    public final boolean isReady() {
        // Does not look at connection, so a signed-in user is ready even while the connection is
        // IDLE.
        return user != null;
    }

    /** Conversation keys the user pinned, from conversationPrefs. */
    public final Set getPinnedIds() {
        // A LinkedHashSet keeps the order in which prefs appear in conversationPrefs and drops
        // repeated keys. Each element must be an app.model.ConversationPref, or the cast throws. A
        // new set is built on every call.
        LinkedHashSet ids = new LinkedHashSet();
        for (Object pref : conversationPrefs) {
            if (((app.model.ConversationPref) pref).pinned) {
                ids.add(((app.model.ConversationPref) pref).conversationKey);
            }
        }
        return ids;
    }

    /** The name of the agent with this id, or of the group whose ChatUtils.makeGroupKey is this key, else null. */
    public final String displayNameOf(String key) {
        // Agents are searched before groups, so an agent id that equals a group key returns the
        // agent's name. Group ids are converted with ChatUtils.makeGroupKey before comparing, so a
        // raw group id matches only if that call returns it unchanged.
        for (Object agent : agents) {
            if (Intrinsics.areEqual(((AgentSummary) agent).id, key)) {
                return ((AgentSummary) agent).name;
            }
        }
        for (Object group : groups) {
            if (Intrinsics.areEqual(ChatUtils.makeGroupKey(((ConversationGroup) group).id), key)) {
                return ((ConversationGroup) group).name;
            }
        }
        return null;
    }

    public final boolean isEmptyConversation() {
        // Returns false while history is in any state other than READY, even with no messages.
        // With READY and at least one message it is also false.
        return messages.isEmpty() && history == LoadState2.READY;
    }

    public final boolean hasLoadedMessages() {
        // Ignores history, unlike isEmptyConversation, so any non-empty messages list gives true
        // whatever the load state.
        return !messages.isEmpty();
    }

    public final String getCurrentUserId() {
        // Returns null when signed out, and also when the user's id is null.
        return user == null ? null : user.id;
    }

    // Nothing sets these yet.
    public Object attachmentConfig;

    public boolean isCompleted;

    /**
     * Starts as the shared read-only EmptySet, so it has to be replaced rather than added to.
     */
    public Set cachedKeys = EmptySet.INSTANCE;

    public boolean snapshotPaused;

    public String syncKey;

    public boolean colleaguesExpanded;

    /**
     * This revision is a plain field outside equality, unlike capabilityRevision,
     * conversationPrefsRevision and personaSaveRevision, which are constructor values compared by
     * equals.
     */
    public int revision;

    /**
     * Starts as the shared read-only EmptyList; assign a new list to change it.
     */
    public List pendingList = EmptyList.INSTANCE;

    public boolean showMembers;

    public boolean membersPinned;

    /**
     * The only field in this block that starts true, so every copy$default result comes back with
     * search enabled.
     */
    public boolean searchEnabled = true;

    /**
     * Null by default and not carried into copies.
     */
    public String sessionId;

    /** Set once a devices frame came (ChatController); copy$default carries it. */
    public boolean deviceListReceived;

    /** The conversations' unsent texts, which the list's rows show: the list (AgentScreens.ChatScreen) sets them from the composer drafts. */
    public Map drafts = MapsKt.emptyMap();

    /**
     * Not part of equality, so two snapshots with different workspaceRevision values are still
     * equal when their constructor values match.
     */
    public int workspaceRevision;

    /**
     * Starts as an empty read-only map. Assign a new map to set labels; putting into this one is
     * not possible.
     */
    public Map senderLabels = MapsKt.emptyMap();

    /**
     * Same rule as senderLabels: an empty read-only map until it is replaced.
     */
    public Map statusLabels = MapsKt.emptyMap();

    public boolean hasDetails;

    /**
     * Typed as Object, so readers must cast. It is null by default, and hasDetails starts false.
     */
    public Object detail;

    // Read by the sidebar tabs and the group info panel in SettingsContent and
    // SettingsContentLambda. The chat screen sets tabIndex (its 对话 / 协作记录 tabs); nothing sets
    // the others yet: the panel has no title or member details.
    public int tabIndex;

    /**
     * Null by default, so the group info panel reads null until something assigns it.
     */
    public String title;

    /**
     * Starts as the shared read-only EmptyList; assign a new list rather than adding to it.
     */
    public List memberDetails = EmptyList.INSTANCE;

    /**
     * Starts as the shared read-only EmptyList, like memberDetails.
     */
    public List memberOptions = EmptyList.INSTANCE;

    public final int getTabIndex() {
        // Reads the mutable tabIndex, so the result can change on the same snapshot after the chat
        // screen sets it. Copies made by copy$default start again at 0.
        return this.tabIndex;
    }
}
