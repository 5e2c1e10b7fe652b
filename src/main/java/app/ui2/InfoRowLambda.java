/*
 * Stores the arguments of one AgentScreens.drawLabel call and replays them with the Composer
 * passed to invoke. The second invoke argument is converted to int and discarded, and changedFlags
 * gets its low bit forced on before updateChangedFlags.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InfoRowLambda implements Function2 {
    public final long startMillis;
    public final String title;
    public final long endMillis;
    public final String subtitle;
    public final Function0 onClick;
    public final int changedFlags;

    /**
     * Parameters map by position: the first long becomes startMillis and the second becomes
     * endMillis.
     */
    public InfoRowLambda(String str, long j, long j2, String str2, Function0 function0, int i) {
        this.title = str;
        this.startMillis = j;
        this.endMillis = j2;
        this.subtitle = str2;
        this.onClick = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AgentScreens.drawLabel(this.title, this.startMillis, this.endMillis, this.subtitle, this.onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
