package app.ui2;

import common.MergedLambdas;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.GeneratorSequence;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.TransformingSequence;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import model.Agent;
import model.EntryType;
import model.FileTransfer;
import model.Identity;
import app.model.PayloadMapper;
import model.ReleaseInfo;
import app.model.WorkspaceEntry;
import app.model.WorkspaceListing;
import app.chat.ChatUiState;
import app.chat.UpdateSettings;
import app.chat.UpdateState;
import app.chat.UpdateStatus;
import app.ui3.EdaPalette;
import theme.ThemeKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;

public abstract class CallScreenKt {

  /**
   * Each parameter owns a 3-bit slot in dirty, starting at bit 1: 4 means changed and 2 means
   * unchanged. Only the slots the caller left at 0 are probed here, so a caller's known answer is
   * never overridden.
   */
  public static final void FileBrowserSheet(ChatUiState state, Function0 onClose, Function0 onBack, Function1 onOpenPath, Function0 onRefresh, Function0 onToggleHidden, Function0 onToggleGrid, Function1 onSelect, Function0 onUpload, Function0 nowProvider, Composer composer, int changed)
  {
    Intrinsics.checkNotNullParameter(state, "state");
    Intrinsics.checkNotNullParameter(onClose, "onClose");
    Intrinsics.checkNotNullParameter(onBack, "onBack");
    Intrinsics.checkNotNullParameter(onOpenPath, "onOpenPath");
    Intrinsics.checkNotNullParameter(onRefresh, "onRefresh");
    Intrinsics.checkNotNullParameter(onToggleHidden, "onToggleHidden");
    Intrinsics.checkNotNullParameter(onToggleGrid, "onToggleGrid");
    composer.startRestartGroup(-1162570776);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composer.changedInstance(onClose) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= composer.changedInstance(onBack) ? 256 : 128;
    }
    if ((changed & 0xc00) == 0) {
      dirty |= composer.changedInstance(onOpenPath) ? 2048 : 1024;
    }
    if ((changed & 0x6000) == 0) {
      dirty |= composer.changedInstance(onRefresh) ? 16384 : 8192;
    }
    if ((0x30000 & changed) == 0) {
      dirty |= composer.changedInstance(onToggleHidden) ? 131072 : 65536;
    }
    if ((0x180000 & changed) == 0) {
      dirty |= composer.changedInstance(onToggleGrid) ? 1048576 : 524288;
    }
    if ((0xc00000 & changed) == 0) {
      dirty |= composer.changedInstance(onSelect) ? 8388608 : 4194304;
    }
    if ((0x6000000 & changed) == 0) {
      dirty |= composer.changedInstance(onUpload) ? 67108864 : 33554432;
    }
    if ((changed & 0x30000000) == 0) {
      dirty |= composer.changedInstance(nowProvider) ? 536870912 : 268435456;
    }
    // The whole body is skipped only when every slot reads unchanged, the low bit of changed is
    // clear and the composer allows skipping.
    if ((dirty & 0x12492493) == 306783378 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else
    {
      Object empty = Composer.Companion.getEmpty();
      EdaPalette palette = (EdaPalette) composer.consume(ThemeKt.LocalEdaPalette);
      composer.startReplaceGroup(-1440712664);
      WorkspaceListing listing = state.workspaceListing;
      // Keying on workspaceRevision as well means a refresh that keeps the same listing object
      // still takes a fresh timestamp.
      boolean keysChanged = composer.changed(listing) | composer.changed(state.workspaceRevision);
      Object nowValue = composer.rememberedValue();
      // The timestamp is re-read only when the listing changes.
      if (keysChanged || nowValue == empty) {
        nowValue = ((Number) nowProvider.invoke()).longValue();
        composer.updateRememberedValue(nowValue);
      }
      long nowMillis = ((Number) nowValue).longValue();
      composer.endReplaceGroup();
      composer.startReplaceGroup(-1440709978);
      Object expandedValue = composer.rememberedValue();
      Object policy = O.V_2.i;
      // These remembered states are created once per slot and survive recomposition. Expanded
      // starts false, visible starts true and the selection starts null.
      if (expandedValue == empty) {
        expandedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
        composer.updateRememberedValue(expandedValue);
      }
      MutableState expandedState = (MutableState) expandedValue;
      Object visibleValue = A0.Y_2.g(-1440707995, composer, false);
      if (visibleValue == empty) {
        visibleValue = SnapshotStateKt.mutableStateOf(Boolean.TRUE, policy);
        composer.updateRememberedValue(visibleValue);
      }
      MutableState visibleState = (MutableState) visibleValue;
      Object selectedValue = A0.Y_2.g(-1440706314, composer, false);
      List entries = null;
      if (selectedValue == empty) {
        selectedValue = SnapshotStateKt.mutableStateOf(null, policy);
        composer.updateRememberedValue(selectedValue);
      }
      MutableState selectedEntry = (MutableState) selectedValue;
      composer.endReplaceGroup();
      // A listing for another directory is ignored.
      if (listing == null || !listing.path.equals(state.workspacePath)) {
        listing = null;
      }
      if (listing != null) {
        entries = listing.entries;
        if (!state.showHidden) {
          ArrayList visibleEntries = new ArrayList<>();
          for (Object entry : entries) {
            if (!((WorkspaceEntry) entry).hidden) {
              visibleEntries.add(entry);
            }
          }
          entries = visibleEntries;
        }
      }
      // A missing or mismatched listing becomes an empty list, so the content never sees null
      // entries.
      List shownEntries = entries == null ? EmptyList.INSTANCE : entries;
      // The loading state counts only while no listing for the current path is held. A stale
      // listing from another directory still shows as loading.
      boolean listingLoading = state.workspaceLoading && listing == null;
      Agent agent = state.currentAgent();
      String agentName;
      // A fixed name is used when there is no current agent or it has no display name.
      if (agent == null || (agentName = agent.displayName()) == null) {
        agentName = "\u52a9\u624b";
      }
      SheetState sheetState = K.Q0_2.f(6, 2, composer, true);
      composer.startReplaceGroup(-1440682562);
      FileTransfer fileTransfer = state.fileTransfer;
      // The back action is rebuilt when the file transfer, onUpload (slot bits 25-27) or onBack
      // (slot bits 7-9) changes. selectedEntry is a remembered state and keeps its identity.
      boolean backChanged = composer.changedInstance(fileTransfer) | (dirty & 0xe000000) == 67108864 | (dirty & 0x380) == 256;
      Object backValue = composer.rememberedValue();
      if (backChanged || backValue == empty) {
        MergedAction backAction = new MergedAction(fileTransfer, onUpload, onBack, selectedEntry, 14);
        composer.updateRememberedValue(backAction);
        backValue = backAction;
      }
      Function0 onBackPressed = (Function0) backValue;
      composer.endReplaceGroup();
      k3.d_2.a(0, 1, composer, onBackPressed, false);
      long containerColor = palette.sheetBackground;
      float cornerRadius = 22;
      RoundedCornerShape sheetShape = A.e_2.c(cornerRadius, cornerRadius);
      ComposableLambdaImpl dragHandle = ComposableLambdaKt.rememberComposableLambda(-1447456085, true, new MergedPaletteLambda(palette, 29), composer, 0);
      ComposableLambdaImpl content = ComposableLambdaKt.rememberComposableLambda(2080057323, true, new FileBrowserContent(fileTransfer, nowMillis, onUpload, state, onOpenPath, listing, agentName, palette, onRefresh, onClose, expandedState, onToggleHidden, onToggleGrid, listingLoading, shownEntries, onSelect, selectedEntry, visibleState), composer, 0);
      // Shifting dirty right by 3 and masking with 0xe moves onClose's slot into the
      // first-parameter slot of the sheet call.
      K.Q0_2.a(onClose, null, sheetState, 0.0F, sheetShape, containerColor, palette.textPrimary, 0.0F, 0L, dragHandle, null, null, content, composer, dirty >> 3 & 0xe | 0x30000000,
          384, 3466);
    }
    // The restart lambda re-invokes this function with the same arguments and the original changed
    // flags when the scope is invalidated.
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new FileBrowserSheetRestart(state, onClose, onBack, onOpenPath, onRefresh, onToggleHidden, onToggleGrid, onSelect, onUpload, nowProvider, changed));
    }
  }

  /**
   * Directories are opened by path. Any other type is recorded as the selection before onSelect
   * runs, so the UI already holds the entry when the callback fires. Both paths join onto
   * state.workspacePath, not the listing's path.
   */
  public static final void openEntry(Function1 onOpenPath, ChatUiState state, Function1 onSelect, MutableState selectedEntry, WorkspaceEntry entry)
  {
    EntryType directory = EntryType.Directory;
    int isDirectory = entry.type == directory ? 1 : 0;
    String name = entry.name;
    if (isDirectory != 0) {
      onOpenPath.invoke(PayloadMapper.joinPath(state.workspacePath, name));
    } else {
      selectedEntry.setValue(entry);
      onSelect.invoke(PayloadMapper.joinPath(state.workspacePath, name));
    }
  }

  public static final long entryColor(WorkspaceEntry entry, Composer composer)
  {
    composer.startReplaceGroup(997149206);
    EdaPalette palette = (EdaPalette) composer.consume(ThemeKt.LocalEdaPalette);
    // Directories get the accent color, and every other entry type gets the secondary text color.
    long color = entry.type == EntryType.Directory ? palette.accent : palette.textSecondary;
    composer.endReplaceGroup();
    return color;
  }

  // Splits SVG path data into commands, their argument counts and the numbers.
  public static SvgPathData parsePathData(String d)
  {
    Intrinsics.checkNotNullParameter(d, "d");
    ArrayList commands = new ArrayList<>();
    ArrayList argCounts = new ArrayList<>();
    ArrayList numbers = new ArrayList<>();
    int index = 0;
    int pos = 0;
    while (pos < d.length()) {
      char command = d.charAt(pos);
      Integer argCount = (Integer) ((Map) SvgPathData.argCounts).get(command);
      if (argCount == null) {
        pos++;
        continue;
      }
      pos++;
      int end;
      for (end = pos; end < d.length() && ((Map) SvgPathData.argCounts).get(d.charAt(end)) == null; end++) {}
      Regex numberRegex = SvgPathData.numberRegex;
      String args = d.substring(pos, end);
      Intrinsics.checkNotNullExpressionValue(args, "substring(...)");
      if (args.length() < 0) {
        String message = "Start index out of bounds: 0, input length: " + args.length();
        throw new IndexOutOfBoundsException(message);
      }
      I2.j_2 firstMatch = new I2.j_2(numberRegex, args, 0);
      I2.k_2 nextMatch = I2.k_2.l;
      GeneratorSequence matches = new GeneratorSequence(firstMatch, nextMatch);
      // Numbers are pulled out by numberRegex, so any separators between them are ignored.
      MergedLambda toNumber = new MergedLambda(18);
      List values = SequencesKt.toList(new TransformingSequence(matches, toNumber));
      // A zero-argument command is emitted exactly once, and any numbers that follow it are
      // dropped.
      if (argCount.intValue() == 0) {
        commands.add(Character.valueOf(command));
        argCounts.add(Integer.valueOf(0));
      } else {
        int first = 1;
        int offset = 0;
        // A command may repeat; extra pairs after a moveto are linetos.
        while (argCount.intValue() + offset <= values.size()) {
          commands.add(Character.valueOf(command == 'M' && first == 0 ? 'L' : command));
          argCounts.add(argCount);
          int count = argCount;
          for (int i = 0; i < count; i++) {
            numbers.add(values.get(offset + i));
          }
          offset += argCount.intValue();
          first = 0;
        }
      }
      pos = end;
    }
    Object argCountTable = SvgPathData.argCounts;
    char[] commandArray = new char[commands.size()];
    Iterator iterator = commands.iterator();
    while (iterator.hasNext()) {
      commandArray[index] = (Character) iterator.next();
      index++;
    }
    int[] countArray = CollectionsKt.toIntArray(argCounts);
    float[] numberArray = CollectionsKt.toFloatArray(numbers);
    return new SvgPathData(commandArray, countArray, numberArray);
  }

  public static final Stroke iconStroke(DrawScope drawScope)
  {
    // The stroke width is proportional to the value read from the draw scope, so a value of 24
    // gives a width of about 2.04.
    return new j0.h_2(g0.i_2.d(drawScope.f()) * 0.085F, 0.0F, 1, 1, 18);
  }

  public static final void IdentityRow(Identity identity, Function0 onClick, Composer composer, int changed)
  {
    composer.startRestartGroup(-1945802874);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = (composer.changedInstance(identity) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    // The body is skipped only when the identity and onClick slots both read unchanged and the low
    // bit is clear.
    if ((((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onClick) ? 32 : 16) : dirty) & 0x13) == 18 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else
    {
      EdaPalette palette = (EdaPalette) composer.consume(ThemeKt.LocalEdaPalette);
      Modifier.Companion base = Modifier.Companion;
      Modifier rowModifier = TestTagKt.testTag(androidx.compose.foundation.layout.a_2.i(Widgets.clickableItem(SizeKt.fillMaxWidth(base,
          1.0F), onClick), 18), "settings.identity");
      composer.startReplaceGroup(-1973549543);
      boolean identityChanged = composer.changedInstance(identity);
      Object semanticsValue = composer.rememberedValue();
      // The semantics block is rebuilt only when the identity changes.
      if (identityChanged || semanticsValue == Composer.Companion.getEmpty()) {
        semanticsValue = new MergedLambdas(28, identity);
        composer.updateRememberedValue(semanticsValue);
      }
      Function1 semanticsBlock = (Function1) semanticsValue;
      composer.endReplaceGroup();
      Modifier semanticModifier = SemanticsModifierKt.semantics(rowModifier, false, semanticsBlock);
      Alignment.Vertical centerVertically = a0.b_2.n;
      u.i0_2 rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
      int rowKeyHash = composer.getCompoundKeyHash();
      CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
      Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, semanticModifier);
      Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
      composer.startReusableNode();
      // On first insertion a new node is created. Otherwise the existing node is reused and only
      // its changed properties are set.
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
      O.d_2.Z(composer, rowPolicy, setMeasurePolicy);
      Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      O.d_2.Z(composer, rowLocals, setLocals);
      Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      // The compound key hash is written only when the node is new or the stored value differs.
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
        ComposeSupport.setCompoundKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
      }
      Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
      O.d_2.Z(composer, rowMaterialized, setModifier);
      // Without an identity, the avatar falls back to a fixed label.
      Widgets.Avatar(identity != null ? identity.displayName() : "\u6211", 44, composer, 48);
      SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.q(base, 14), composer, 0);
      Modifier columnModifier = u.j0_2.a();
      u.y_2 columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
      int columnKeyHash = composer.getCompoundKeyHash();
      CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
      Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      O.d_2.Z(composer, columnPolicy, setMeasurePolicy);
      O.d_2.Z(composer, columnLocals, setLocals);
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
        ComposeSupport.setCompoundKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
      }
      O.d_2.Z(composer, columnMaterialized, setModifier);
      String title = identity != null ? identity.displayName() : "DOU \u7528\u6237";
      long titleSize = C2.a_2.y(17);
      FontWeight titleWeight = N0.k_2.h;
      K.k2_2.b(title, null, palette.textPrimary, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
          131026);
      String account;
      // A blank account is treated like a missing one, so the fallback line is shown instead.
      if (identity == null || StringsKt.isBlank(account = identity.account)) {
        account = null;
      }
      String accountLine = account == null ? "\u672a\u767b\u5f55" : account;
      long accountSize = C2.a_2.y(15);
      float lineGap = 3;
      K.k2_2.b(accountLine, androidx.compose.foundation.layout.a_2.m(base, 0.0F, lineGap, 0.0F, 0.0F, 13), palette.textSecondary, accountSize, null, null,
          null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
      String detail;
      // A blank detail omits the third line entirely.
      if (identity == null || StringsKt.isBlank(detail = identity.detail)) {
        detail = null;
      }
      // The optional detail line sits in its own group so the slot layout stays aligned whether or
      // not it is shown.
      composer.startReplaceGroup(1491209542);
      if (detail != null) {
        long detailSize = C2.a_2.y(13);
        long detailColor = h0.u_2.c(0.8F, palette.textSecondary);
        K.k2_2.b(detail, androidx.compose.foundation.layout.a_2.m(base, 0.0F, lineGap, 0.0F, 0.0F, 13), detailColor, detailSize, null, null,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
      }
      composer.endReplaceGroup();
      // The column is closed, then the row. The order must match how they were opened.
      composer.endNode();
      Widgets.Divider(palette.textMuted, 0, composer, 0, 2);
      composer.endNode();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new MergedRestartLambda(changed, 12, identity, onClick));
    }
  }

  public static final void UpdateSettingsCard(UpdateState update, UpdateSettings settings, Function1 onToggle, Modifier modifier, Composer composer, int changed)
  {
    Intrinsics.checkNotNullParameter(update, "update");
    Intrinsics.checkNotNullParameter(settings, "settings");
    Intrinsics.checkNotNullParameter(onToggle, "onToggle");
    composer.startRestartGroup(1186400241);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = (composer.changedInstance(update) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composer.changed(settings) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= composer.changedInstance(onToggle) ? 256 : 128;
    }
    if ((changed & 0xc00) == 0) {
      dirty |= composer.changed(modifier) ? 2048 : 1024;
    }
    // The body is skipped only when update, settings, onToggle and modifier all read unchanged.
    if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else
    {
      EdaPalette palette = (EdaPalette) composer.consume(ThemeKt.LocalEdaPalette);
      UpdateStatus checking = UpdateStatus.CHECKING;
      String status;
      if (update.status == checking) {
        status = "\u6b63\u5728\u68c0\u67e5\u66f4\u65b0\u2026";
      } else {
        ReleaseInfo release = update.release;
        String version;
        if (release != null) {
          version = release.version;
        } else {
          version = null;
        }
        // The elapsed time is computed during composition and not remembered, so the text only
        // moves on when the card recomposes.
        long currentTimeMillis = System.currentTimeMillis();
        Long lastChecked = settings.lastCheckedAt;
        // The default text assumes a release is known. It is replaced when there is no version.
        status = "\u6709\u53ef\u7528\u66f4\u65b0";
        // Without a last-check time, no age suffix is added.
        if (lastChecked == null) {
          if (version == null) {
            status = "\u8fd8\u6ca1\u67e5\u8fc7";
          }
        } else {
          if (version == null) {
            status = "\u5df2\u662f\u6700\u65b0\u7248\u672c";
          }
          // A check time in the future is clamped to 0 s. Integer division truncates each unit, so
          // 5,400,000 ms becomes 5,400 s, which lands in the hour range and shows 1.
          long secondsAgo = Math.max(0L, currentTimeMillis - lastChecked.longValue()) / 1000;
          status = status + " \u00b7 " + (secondsAgo < 60L ? "\u521a\u521a"
              : secondsAgo < 3600L ? secondsAgo / 60 + " \u5206\u949f\u524d"
              : secondsAgo < 86400L ? secondsAgo / 3600 + " \u5c0f\u65f6\u524d" : secondsAgo / 86400 + " \u5929\u524d")
              + "\u67e5\u8fc7";
        }
      }
      Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
      float cardRadius = 18;
      Modifier cardModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(ClipKt.clip(fullWidth,
          A.e_2.b(cardRadius)), palette.cardBackground, RectangleShapeKt.getRectangleShape()), cardRadius, 14);
      u.y_2 columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
      int columnKeyHash = composer.getCompoundKeyHash();
      CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
      Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
      Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
      O.d_2.Z(composer, columnPolicy, setMeasurePolicy);
      Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      O.d_2.Z(composer, columnLocals, setLocals);
      Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
        ComposeSupport.setCompoundKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
      }
      Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
      O.d_2.Z(composer, columnMaterialized, setModifier);
      Alignment.Vertical centerVertically = a0.b_2.n;
      Modifier.Companion base = Modifier.Companion;
      u.i0_2 rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
      int rowKeyHash = composer.getCompoundKeyHash();
      CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
      Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, base);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      O.d_2.Z(composer, rowPolicy, setMeasurePolicy);
      O.d_2.Z(composer, rowLocals, setLocals);
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
        ComposeSupport.setCompoundKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
      }
      O.d_2.Z(composer, rowMaterialized, setModifier);
      long labelSize = C2.a_2.y(17);
      K.k2_2.b("\u6709\u65b0\u7248\u672c\u65f6\u81ea\u52a8\u63d0\u793a\u6211", u.j0_2.a(), palette.textPrimary, labelSize, null, null,
          null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131056);
      composer.startReplaceGroup(-55775551);
      Object semanticsValue = composer.rememberedValue();
      // The semantics block has no keys and is created once per slot.
      if (semanticsValue == Composer.Companion.getEmpty()) {
        semanticsValue = new MergedLambda(16);
        composer.updateRememberedValue(semanticsValue);
      }
      Function1 semanticsBlock = (Function1) semanticsValue;
      composer.endReplaceGroup();
      Modifier switchModifier = TestTagKt.testTag(SemanticsModifierKt.semantics(base, false, semanticsBlock), "update-auto-check");
      long checkedTrack = ColorKt.Color(4281648985L);
      long white = h0.u_2.c;
      long transparent = h0.u_2.f;
      SwitchColors switchColors = K.n0_2.j(white, checkedTrack, white, palette.trackOff, transparent, 0L, 0L, composer, 65420);
      // Shifting dirty right by 3 and masking with 0x70 moves onToggle's slot (bits 7-9) into the
      // second-parameter slot of the switch call.
      SwitchKt.Switch(settings.autoCheck, onToggle, switchModifier, null, false, switchColors, null, composer, dirty >> 3 & 0x70, 88);
      composer.endNode();
      long hintSize = C2.a_2.y(13);
      long hintLineHeight = C2.a_2.y(18);
      K.k2_2.b("\u5173\u6389\u540e\u4ecd\u4f1a\u5b9a\u65f6\u68c0\u67e5\uff0c\u53ea\u662f\u4e0d\u5f39\u7a97\uff1b\u6709\u65b0\u7248\u65f6\u8bbe\u7f6e\u91cc\u7167\u6837\u4f1a\u6807\u51fa",
          androidx.compose.foundation.layout.a_2.m(base, 0.0F, 6, 0.0F, 0.0F, 13), palette.textMuted, hintSize, null, null, null,
          0L, null, null, hintLineHeight, 0, false, 0, 0, null, null, composer, 3126, 6, 130032);
      long statusSize = C2.a_2.y(13);
      K.k2_2.b(status,
          TestTagKt.testTag(androidx.compose.foundation.layout.a_2.m(base, 0.0F, 8, 0.0F, 0.0F,
          13), "update-status-line"), palette.textSecondary, statusSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          null, composer, 3120, 0, 131056);
      // This closes the outer column opened for the card.
      composer.endNode();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new UpdateSettingsCardRestart(update, settings, onToggle, modifier, changed));
    }
  }

  public static final void DualColorCanvas(long firstColor, long secondColor, int size, Composer composer, int changed)
  {
    composer.startRestartGroup(665028143);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = (composer.changed(firstColor) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composer.changed(secondColor) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= composer.changed(size) ? 256 : 128;
    }
    if ((dirty & 0x93) == 146 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else
    {
      Modifier sizeModifier = androidx.compose.foundation.layout.c_2.m(Modifier.Companion, size);
      composer.startReplaceGroup(1307397981);
      // The draw lambda is rebuilt when either color changes. size only feeds the size modifier,
      // so it is not a key here.
      int colorsChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : 1);
      Object drawValue = composer.rememberedValue();
      if (colorsChanged != 0 || drawValue == Composer.Companion.getEmpty()) {
        drawValue = new MergedDrawLambda(firstColor, secondColor, 1);
        composer.updateRememberedValue(drawValue);
      }
      Function1 onDraw = (Function1) drawValue;
      composer.endReplaceGroup();
      CanvasKt.Canvas(sizeModifier, onDraw, composer, 0);
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new DualColorCanvasRestart(size, changed, firstColor, secondColor));
    }
  }
}
