/*
 * Runs a suspend block on the calling thread without dispatching it. startUndispatched runs the
 * block against a completion and resumes that completion itself when the block returns or throws
 * at once. The two ScopeCoroutine extensions instead try to finish the scope coroutine
 * immediately, returning its value or COROUTINE_SUSPENDED.
 */
package app.coroutine

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import sc.g0_2
import sc.m_2
import sc.p0_2

internal object CoroutineStarter {
  @Suppress("UNCHECKED_CAST")
  internal fun <R, T> startUndispatched(
    block: suspend (R) -> T,
    receiver: R,
    completion: Continuation<T>
  ) {
    val delegate = probeCoroutineCreated(completion)
    val result = try {
      val current = completion.context
      // The completion's context is installed for the call and restored in finally, even when the
      // block throws.
      val updateState = updateThreadContext(current, null)
      try {
        (block as Function2<R, Continuation<T>, Any?>)(receiver, delegate)
      } finally {
        restoreThreadContext(current, updateState)
      }
    } catch (e: Throwable) {
      delegate.resumeWith(Result.failure(e))
      return
    }
    // A suspended block resumes delegate later by itself, so only an immediate value is delivered
    // here.
    if (result !== COROUTINE_SUSPENDED) delegate.resumeWith(Result.success(result as T))
  }

  internal fun <T, R> ScopeCoroutine<T>.startUndispatchedOrReturn(
    receiver: R,
    block: suspend R.() -> T
  ): Any? {
    var result: Any? = null
    try {
      result = block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
      result = m_2(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    // The block's value, or the m_2 built from its exception, is offered to makeCompletingOnce,
    // and the returned state decides the outcome.
    val state = makeCompletingOnce(result)
    when {
      state === g0_2.b -> return COROUTINE_SUSPENDED
      state is m_2 -> throw state.a
      else -> return g0_2.h(state)
    }
  }

  internal fun <T, R> ScopeCoroutine<T>.startUndispatchedOrReturnIgnoreTimeout(
    receiver: R,
    block: suspend R.() -> T
  ): Any? {
    var result: Any? = null
    try {
      result = block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
      result = m_2(e)
    }
    when (result) {
      COROUTINE_SUSPENDED -> return COROUTINE_SUSPENDED
      else -> {
        val state = makeCompletingOnce(result)
        if (state === g0_2.b) return COROUTINE_SUSPENDED
        if (state is m_2) {
          val cause = state.a
          // A timeout of this very coroutine is not rethrown; the block's own result is used instead
          if (cause is p0_2 && cause.a === this) {
            // For that case, a block that threw still rethrows its own exception, and one that
            // returned normally has its raw result returned.
            if (result is m_2) throw result.a
          } else
            throw cause
          return result
        } else
          return g0_2.h(state)
      }
    }
  }
}
