package com.answer.sdk.http

import com.answer.sdk.helper.OptionError
import com.answer.sdk.helper.OptionResult
import com.answer.sdk.helper.OptionSuccess

/** A service result as the callers' OptionResult; a failure carries its message. */
fun <T> Result<T>.toOptionResult(): OptionResult<T> =
    fold({ OptionSuccess(it) }, { OptionError(it.message) })
