package com.answer.sdk.helper

/**
 * Outcome of an operation handed to a callback: the data, or an error message for the user.
 */
sealed class OptionResult<out T>

class OptionSuccess<out T>(val data: T) : OptionResult<T>()

class OptionError(val message: String?) : OptionResult<Nothing>()
