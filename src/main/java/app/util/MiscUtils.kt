/*
 * Gathers unrelated helpers that build Kotlin reflection types and annotations, check arguments,
 * handle bytes, and consume an RxJava observable on the calling thread.
 * buildStarProjectionForTypeParameter picks a parameter list from the parameter's container and
 * passes it to buildStarProjectionType, which runs a type substitutor over the upper bounds. The
 * callback overload of subscribeBlocking bundles its callbacks into one observer and hands it to
 * the queue-draining overload.
 */
package app.util

import app.callbacks.Callback
import app.callbacks.CompletionCallback

import io.reactivex.Observable
import io.reactivex.b0_2
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.observers.q_2
import io.reactivex.internal.util.NotificationLite

import java.util.ArrayList
import java.util.concurrent.LinkedBlockingQueue

import kotlin.collections.ArraysKt___ArraysKt
import kotlin.collections.s_2
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.h_2
import kotlin.reflect.jvm.internal.impl.descriptors.g
import kotlin.reflect.jvm.internal.impl.descriptors.m0_2
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.types.`StarProjectionImplKt$buildStarProjectionTypeByTypeParameters$1`
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.j0
import kotlin.reflect.jvm.internal.impl.types.s0_2
import kotlin.reflect.jvm.internal.impl.types.u_2

/**
 * Makes a synthetic frame whose class is "_COROUTINE." plus aName and whose method is "_", taking
 * its file name and line number from the exception's top frame.
 */
public fun createCoroutineStackTraceElement(
    e: Exception,
    aName: String
): StackTraceElement {
    // An exception with an empty stack trace makes this index throw.
    val stackTrace0 = e.stackTrace[0]
    return StackTraceElement("_COROUTINE." + aName, "_", stackTrace0.fileName, stackTrace0.lineNumber)
}

public fun buildStarProjectionType(
        ctInParameterContext: ArrayList<j0>,
        upperBounds: List<u_2>,
        builtIns: KotlinBuiltIns): u_2 {

    val substitutor = TypeSubstitutor.e(`StarProjectionImplKt$buildStarProjectionTypeByTypeParameters$1`(ctInParameterContext))

    // A null substitution result falls back to a type from builtIns, so a non-null type is always
    // returned.
    return substitutor.j(s_2.J(upperBounds), s0_2.OUT_VARIANCE) ?: builtIns.o()
}

public fun checkParallelism(parallelism: Int) {
    // Zero or negative values throw IllegalArgumentException; for example, 0 gives the message
    // ending in "but got 0".
    require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
}

public operator fun Annotations.plus(other: Annotations): Annotations {
    // If either side is empty, the other is returned unchanged, and a new combined value is built
    // only when both are non-empty, with this placed before other.
    if (isEmpty()) return other
    if (other.isEmpty()) return this
    return h_2(ArraysKt___ArraysKt.X(arrayOf(this, other)))
}

public fun <E : Enum<E>> enumEntriesOf(entries: Array<E>): kotlin.enums.b_2<E> {
		return kotlin.enums.b_2(entries)
}

/**
 * Compares the first four bytes with int in big-endian order; for example, 0x0A0B0C0D matches 0A
 * 0B 0C 0D, and an array shorter than four bytes throws.
 */
public fun startsWithInt(int: Int, bytes: ByteArray) =
		bytes[0] == (int ushr 24).toByte() &&
		bytes[1] == (int ushr 16 and 0xFF).toByte() &&
		bytes[2] == (int ushr 8 and 0xFF).toByte() &&
		bytes[3] == (int and 0xFF).toByte()

public fun Byte.toHexByte(): String {
    // toInt sign-extends negative bytes, so -1 gives "ffffffff" and the else branch keeps "ff"; 10
    // gives "a", which is padded to "0a".
    val byteString = Integer.toHexString(this.toInt())
    return when (byteString.length) {
        1 -> "0$byteString"
        2 -> byteString
        else -> byteString.substring(byteString.length - 2)
    }
}

public fun buildStarProjectionForTypeParameter(param: m0_2): u_2 {
    val containingDeclaration = param.containingDeclaration

    // Any container other than a g or a FunctionDescriptor throws IllegalArgumentException.
    return when (containingDeclaration) {
        is g -> {
            val parameters = containingDeclaration.getTypeConstructor().getParameters()
            buildStarProjectionType(
                    parameters.mapTo(ArrayList<j0>(parameters.size)) { it.typeConstructor },
                    param.upperBounds,
                    DescriptorUtilsKt.e(param))
        }
        is FunctionDescriptor -> {
            val typeParameters = containingDeclaration.typeParameters
            buildStarProjectionType(
                    typeParameters.mapTo(ArrayList<j0>(typeParameters.size)) { it.typeConstructor },
                    param.upperBounds,
                    DescriptorUtilsKt.e(param))
        }
        else -> {
            throw IllegalArgumentException("Unsupported descriptor type to build star projection type based on type parameters of it")
        }
    }
}

/**
 * Blocks the calling thread and passes the queued notifications of this observable to [observer]
 * until it is disposed or terminated.
 */
public fun <T : Any> Observable<T>.subscribeBlocking(observer: b0_2<T>) {
    val queue = LinkedBlockingQueue<Any>()
    val bs = io.reactivex.internal.observers.h_2<T>(queue)
    // The observer receives bs before the source is subscribed, so it can dispose it and end the
    // loop below.
    observer.onSubscribe(bs)
    subscribe(bs)

    while (!bs.isDisposed) {
        // A non-blocking poll comes first, and take blocks only when the queue is empty.
        var v = queue.poll()
        if (v == null) {
            try {
                v = queue.take()
            } catch (ex: InterruptedException) {
                // On interruption, the upstream subscription is disposed and the
                // InterruptedException is reported to the observer.
                bs.dispose()
                observer.onError(ex)
                break
            }
        }

        // acceptFull returns true after it delivers a completion or error notification, which ends
        // the draining loop.
        if (bs.isDisposed || this === io.reactivex.internal.observers.h_2.TERMINATED || NotificationLite.acceptFull(v, observer)) {
            break
        }
    }
}

/**
 * Blocks the calling thread and passes the signals of this observable to the given callbacks.
 */
public fun <T : Any> Observable<T>.subscribeBlocking(onNext: Callback, onError: Callback, onComplete: CompletionCallback) {
    ObjectHelper.b(onNext, "onNext is null")
    ObjectHelper.b(onError, "onError is null")
    ObjectHelper.b(onComplete, "onComplete is null")
    subscribeBlocking(q_2(onNext, onError, onComplete, Functions.d))
}
