/*
 * Counts the length of a TextInputLayout's text by delegating to TextInputLayout.c. Three static
 * helpers sit beside it: arithmetic on the space left beside a Placeable, writing a measure policy
 * and composition locals into composers, and putting two entries into a HashMap.
 */
package androidx.compose.animation;

import android.text.Editable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.ComposeUiNode;

import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;

import kotlin.jvm.functions.Function2;

public final class TextLengthCounter implements TextInputLayout.LengthCounter {
    /**
     * With total 100, width 40 and divisor 2 the result is 30. Integer division truncates toward
     * zero, so a placeable wider than total gives a negative result.
     */
    public static int a(Placeable placeable, int total, int divisor) {
        return (total - placeable.getWidth()) / divisor;
    }

    /**
     * The policy goes to policyComposer and the locals to localsComposer. The returned key-hash
     * setter is left for the caller to apply.
     */
    public static Function2 b(ComposeUiNode.Companion companion, Composer policyComposer, MeasurePolicy policy,
            Composer localsComposer, CompositionLocalMap map) {
        // Both updates run before the key-hash setter is returned, so the node already has its
        // policy and locals when the caller applies that setter.
        Updater.set_impl_2(policyComposer, policy, companion.getSetMeasurePolicy());
        Updater.set_impl_2(localsComposer, map, companion.getSetResolvedCompositionLocals());
        return companion.getSetCompositeKeyHash();
    }

    /**
     * If both keys are equal, the second put wins.
     */
    public static void c(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    @Override
    public final int countLength(Editable editable) {
        // Whatever TextInputLayout.c returns for the Editable becomes the counter's value,
        // including for an empty one.
        return TextInputLayout.c(editable);
    }
}
