/*
 * Builds a CursorAnchorInfo for the input method from cached editor state and sends it through the
 * InputMethodManager of platformView. The public fields are filled from outside.
 * sendCursorAnchorInfo reads them, fills the reused infoBuilder and transformMatrix, and only
 * after sending clears needsUpdate. A send happens only when the manager reports the primary view
 * active and textFieldValue, textLayoutResult, textLayout, cursorRect and innerBounds are all
 * non-null; otherwise the call has no effect and needsUpdate keeps its value. The booleans
 * focused, composingEnabled, useApi33Extras and useApi34Extras choose which optional sections the
 * info gets.
 */
package app.core;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import kotlin.ranges.RangesKt;

public final class CursorAnchorUpdater {

    public final TextInputState state;
    public final AppGateway platformView;
    public final Object lock = new Object();

    public O0.A_2 textFieldValue;
    public OffsetMapping textLayoutResult;
    public I0.D_2 textLayout;
    public boolean composingEnabled;
    public boolean insertionMarkerEnabled;
    public boolean focused;
    public boolean useApi33Extras;
    public boolean useApi34Extras;
    public boolean needsUpdate;

    public Rect cursorRect;
    public Rect innerBounds;
    /**
     * infoBuilder, matrixValues and transformMatrix are reused across calls, so each send resets
     * or rewrites them before use instead of allocating new ones.
     */
    public final CursorAnchorInfo.Builder infoBuilder = new CursorAnchorInfo.Builder();
    public final float[] matrixValues = h0.D_2.a();
    public final Matrix transformMatrix = new Matrix();

    public CursorAnchorUpdater(TextInputState state, AppGateway platformView) {
        this.state = state;
        this.platformView = platformView;
    }

    public final void sendCursorAnchorInfo() {
        AppGateway view = this.platformView;
        InputMethodManager manager = view.getInputMethodManager();
        View primary = (View) view.primary;
        // If any of the five inputs is still null nothing is sent, so the Intrinsics checks below
        // never see those fields as null on this path.
        if (manager.isActive(primary) && this.textFieldValue != null && this.textLayoutResult != null && this.textLayout != null && this.cursorRect != null && this.innerBounds != null) {
            float[] matrixValues = this.matrixValues;
            h0.D_2.d(matrixValues);
            // The coordinates write into the array only when they are present and their u() check
            // holds; otherwise the array keeps what h0.D_2.d left in it.
            x0.r_2 coordinates = (x0.r_2) state.layout.coordinates.getValue();
            if (coordinates != null) {
                if (!coordinates.u()) {
                    coordinates = null;
                }
                if (coordinates != null) {
                    coordinates.A(matrixValues);
                }
            }

            Rect bounds = this.innerBounds;
            Intrinsics.checkNotNull(bounds);
            float translateX = -bounds.getLeft();
            bounds = this.innerBounds;
            Intrinsics.checkNotNull(bounds);
            // The negated left and top of innerBounds go to h0.D_2.h together with the array. Then
            // h0.p_2.w receives transformMatrix and the array before setMatrix uses that matrix.
            h0.D_2.h(translateX, -bounds.getTop(), 0.0F, matrixValues);
            Matrix matrix = this.transformMatrix;
            h0.p_2.w(matrix, matrixValues);
            O0.A_2 value = this.textFieldValue;
            Intrinsics.checkNotNull(value);
            OffsetMapping offsetMapping = this.textLayoutResult;
            Intrinsics.checkNotNull(offsetMapping);
            I0.D_2 layout = this.textLayout;
            Intrinsics.checkNotNull(layout);
            Rect cursor = this.cursorRect;
            Intrinsics.checkNotNull(cursor);
            Rect inner = this.innerBounds;
            Intrinsics.checkNotNull(inner);
            boolean includeInsertionMarker = this.focused;
            boolean includeCharacterBounds = this.composingEnabled;
            boolean includeEditorBounds = this.useApi33Extras;
            boolean includeLineBounds = this.useApi34Extras;
            CursorAnchorInfo.Builder builder = this.infoBuilder;
            // reset drops everything set during the previous send, because the same builder
            // instance is reused.
            builder.reset();
            builder.setMatrix(matrix);
            // The two values I0.F_2.e and I0.F_2.d take from value.b become the selection range;
            // the first one is also the offset used for the insertion marker.
            long selection = value.b;
            int selectionStart = I0.F_2.e(selection);
            builder.setSelectionRange(selectionStart, I0.F_2.d(selection));
            ResolvedTextDirection rtl = T0.f_2.Rtl;
            // Flags: 1 = has visible region, 2 = has invisible region, 4 = right-to-left
            if (includeInsertionMarker && selectionStart >= 0) {
                int offset = offsetMapping.i(selectionStart);
                Rect rect = layout.c(offset);
                float width = (int) (layout.c >> 32);
                // The left edge is clamped between 0 and the upper 32 bits of layout.c. For
                // example, left -3 becomes 0, and left 500 with a limit of 320 becomes 320.
                float x = RangesKt.coerceIn(rect.getLeft(), 0.0F, width);
                boolean topVisible = k3.d_2.m(cursor, x, rect.getTop());
                boolean bottomVisible = k3.d_2.m(cursor, x, rect.getBottom());
                boolean isRtl = layout.a(offset) == rtl;
                int flags;
                // Worked flags: top visible and bottom hidden gives 1 | 2 = 3; both visible gives
                // 1; neither visible gives 0 | 2 = 2; a right-to-left offset adds 4, so 3 becomes
                // 7.
                if (!topVisible && !bottomVisible) {
                    flags = 0;
                } else {
                    flags = 1;
                }

                if (!topVisible || !bottomVisible) {
                    flags |= 2;
                }

                if (isRtl) {
                    flags |= 4;
                }

                builder.setInsertionMarkerLocation(x, rect.getTop(), rect.getBottom(), rect.getBottom(), flags);
            }

            // Character bounds need composingEnabled and a composition with start >= 0 and start <
            // end. With no composition both values stay -1, and an empty composition gives start
            // == end, so both cases are skipped.
            if (includeCharacterBounds) {
                int end = -1;
                TextRange composition = value.c;
                int start;
                if (composition != null) {
                    start = I0.F_2.e(composition.a);
                } else {
                    start = -1;
                }

                if (composition != null) {
                    end = I0.F_2.d(composition.a);
                }

                if (start >= 0 && start < end) {
                    builder.setComposingText(start, value.a.a.subSequence(start, end));
                    int startOffset = offsetMapping.i(start);
                    int endOffset = offsetMapping.i(end);
                    // boxes holds four floats per mapped offset and is filled in one call by
                    // layout.b.a for the whole mapped range. For example, an identity mapping with
                    // composition 3..5 gives startOffset 3, endOffset 5 and 8 floats, and
                    // character 4 reads boxes[4] to boxes[7].
                    float[] boxes = new float[(endOffset - startOffset) * 4];
                    long range = r0.c_2.c(startOffset, endOffset);
                    layout.b.a(range, boxes);

                    // The loop advances start itself. Each character is reported under its
                    // unmapped index, while its box is found through its mapped offset.
                    for (; start < end; start++) {
                        int charOffset = offsetMapping.i(start);
                        int index = (charOffset - startOffset) * 4;
                        float left = boxes[index];
                        float top = boxes[index + 1];
                        float right = boxes[index + 2];
                        float bottom = boxes[index + 3];
                        int flags;
                        // Flag 1 is set only when the box and cursorRect overlap with positive
                        // area; a box that merely touches an edge gets 0.
                        if (!(cursor.getRight() <= left) && !(right <= cursor.getLeft()) && !(cursor.getBottom() <= top) && !(bottom <= cursor.getTop())) {
                            flags = 1;
                        } else {
                            flags = 0;
                        }

                        // Flag 2 is added when either the top-left or the bottom-right corner
                        // fails k3.d_2.m against cursorRect, so a box that overlaps only in part
                        // gets 1 | 2 = 3.
                        if (!k3.d_2.m(cursor, left, top) || !k3.d_2.m(cursor, right, bottom)) {
                            flags |= 2;
                        }

                        if (layout.a(charOffset) == rtl) {
                            flags |= 4;
                        }

                        builder.addCharacterBounds(start, left, top, right, bottom, flags);
                    }
                }
            }

            // Editor bounds need API 33 and useApi33Extras, and line bounds need API 34 and
            // useApi34Extras. Each helper writes into the same builder before build is called.
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 33 && includeEditorBounds) {
                JsonUtils.applyEditorBounds(builder, inner);
            }

            if (sdk >= 34 && includeLineBounds) {
                ContentLambda.applyLineBounds(builder, layout, cursor);
            }

            CursorAnchorInfo info = builder.build();
            view.getInputMethodManager().updateCursorAnchorInfo(primary, info);
            // needsUpdate is cleared only once the info has been handed to updateCursorAnchorInfo.
            this.needsUpdate = false;
        }
    }
}
