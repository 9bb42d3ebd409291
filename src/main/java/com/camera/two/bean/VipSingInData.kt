package com.camera.two.bean

/** One sign-in reward: the day it is for and the amount granted. */
data class VipSingInData(val time: String, val amount: Int)
