/*
 * Maps each mall screen to a route path string and wraps each path in a launcher function. Every
 * launcher builds a Navigator for its path and runs the caller's block on that Navigator, where
 * the caller can attach arguments or options. Only after that does it call navigation(), so
 * whatever the block sets applies to that launch. No launcher adds anything of its own to the
 * Navigator.
 */
package com.welmenia.media.provider.mall

import com.therouter.TheRouter
import com.therouter.router.Navigator

/**
 * Route paths are the keys the router matches against its targets, so each value must stay equal
 * to the path its target screen is registered under.
 */
const val ROUTER_MALL_MAIN = "/mall/main"

const val ROUTER_MALL_ADDRESS = "/mall/address"

const val ROUTER_MALL_ADDRESS_MANAGE = "/mall/addressManage"

const val ROUTER_MALL_ORDER_LIST = "/mall/orderList"

const val ROUTER_MALL_ORDER_DETAIL = "/mall/orderDetail"

const val ROUTER_MALL_EARN_INTEGRAL = "/mall/earnIntegral"

const val ROUTER_MALL_GOODS_DETAIL = "/mall/goodsDetail"

const val ROUTER_MALL_SIGN_IN = "/mall/signIn"

const val ROUTER_MALL_PAY = "/mall/pay"

const val ROUTER_MALL_PAY_RESULT = "/mall/payResult"

const val ROUTER_MALL_INTEGRAL_RECORD = "/mall/integralRecord"

/**
 * The block runs with the Navigator as receiver before navigation(); pass an empty block {} when
 * the screen needs no arguments.
 */
fun startMallMain(block: (Navigator.() -> Unit)) {
    TheRouter.build(ROUTER_MALL_MAIN).apply(block).navigation()
}

fun startMallAddress(block: (Navigator.() -> Unit)) {
    TheRouter.build(ROUTER_MALL_ADDRESS).apply(block).navigation()
}

fun startMallAddressManage(block: (Navigator.() -> Unit)) {
    TheRouter.build(ROUTER_MALL_ADDRESS_MANAGE).apply(block).navigation()
}

fun startOrderList(block: (Navigator.() -> Unit)) {
    TheRouter.build(ROUTER_MALL_ORDER_LIST).apply(block).navigation()
}

fun startMallOrderDetail(block: (Navigator.() -> Unit)) {
    TheRouter.build(ROUTER_MALL_ORDER_DETAIL).apply(block).navigation()
}

fun startEarnIntegral(block: (Navigator.() -> Unit)) {
    TheRouter.build(ROUTER_MALL_EARN_INTEGRAL).apply(block).navigation()
}
fun startGoodsDetail(block: (Navigator.() -> Unit)) {
    TheRouter.build(ROUTER_MALL_GOODS_DETAIL).apply(block).navigation()
}
fun startSignIn(block: (Navigator.() -> Unit)) {
    TheRouter.build(ROUTER_MALL_SIGN_IN).apply(block).navigation()
}

/**
 * Same build, configure and navigate order as the other launchers; the pay screen gets only what
 * the block puts on the Navigator.
 */
fun startMallPay(block: (Navigator.() -> Unit)) {
    TheRouter.build(ROUTER_MALL_PAY).apply(block).navigation()
}
fun startMallPayResult(block: (Navigator.() -> Unit)) {
    TheRouter.build(ROUTER_MALL_PAY_RESULT).apply(block).navigation()
}
fun startIntegralRecord(block: (Navigator.() -> Unit)) {
    TheRouter.build(ROUTER_MALL_INTEGRAL_RECORD).apply(block).navigation()
}
