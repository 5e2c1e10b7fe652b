/*
 * Thin static wrappers over platform calls for text cursors, typed asset opening, RenderNode setup
 * and view drawing flags. Each one fixes the arguments that never vary, so call sites pass only
 * the values that change.
 */
package app.accessibility;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.RenderNode;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;

import java.io.FileNotFoundException;

public abstract class ApiCompat {
    /**
     * The context runs from index 0 to contextEnd and is read as left-to-right text. CURSOR_AFTER
     * gives the first valid cursor position after offset, so a move never lands inside a grapheme
     * cluster.
     */
    public static int nextTextRunCursor ( TextPaint paint , CharSequence text , int contextEnd , int offset ) {
        return paint . getTextRunCursor ( text , 0 , contextEnd , false , offset , TextPaint . CURSOR_AFTER ) ;
    }
    public static AssetFileDescriptor openImageAsset ( ContentResolver contentResolver , Uri uri , Bundle opts ) throws FileNotFoundException {
        // Accepts any image MIME type, and the null cancellation signal means the open cannot be
        // cancelled.
        return contentResolver . openTypedAssetFile ( uri , "image/*" , opts , null ) ;
    }
    public static RenderNode createRenderNode ( ) {
        return new RenderNode ( "Compose" ) ;
    }
    public static void fillBlendColor ( Canvas canvas , BlendMode blendMode ) {
        // Color 0 is fully transparent, so the result comes entirely from how the blend mode
        // combines it with the pixels already drawn.
        canvas . drawColor ( 0 , blendMode ) ;
    }
    public static void offsetTopAndBottom ( RenderNode renderNode , int offset ) {
        renderNode . offsetTopAndBottom ( offset ) ;
    }
    public static void disableForceDark ( View view ) {
        view . setForceDarkAllowed ( false ) ;
    }
    public static boolean enableOverlappingRendering ( RenderNode renderNode ) {
        return renderNode . setHasOverlappingRendering ( true ) ;
    }
    public static int previousTextRunCursor ( TextPaint paint , CharSequence text , int contextEnd , int offset ) {
        return paint . getTextRunCursor ( text , 0 , contextEnd , false , offset , TextPaint . CURSOR_BEFORE ) ;
    }
    public static void offsetLeftAndRight ( RenderNode renderNode , int offset ) {
        renderNode . offsetLeftAndRight ( offset ) ;
    }
}
