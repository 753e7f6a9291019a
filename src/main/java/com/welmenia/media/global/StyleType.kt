/*
 * Groups layout style codes into nested objects, one per component kind: video layouts, live
 * interaction mode, list item layouts, banners, marquees, kingkong columns, channels and waist
 * seals. A code is unique only within its group. List and Video both use 1–4, so a number means
 * nothing until the group it belongs to is known. Most groups use Int codes, but Channel and
 * WaistSeal use String codes, so a comparison must match the type of the value being checked.
 */
package com.welmenia.media.global

/**
 * In List, the declaration order does not follow the numbers. TOP_IMAGE_BOTTOM_TEXT is 4 while
 * BOTTOM_IMAGE_TOP_TEXT is 3, TEXT_INSIDE_IMAGE is 11 though it is declared last, and 6 has no
 * constant. KingKong values equal the column count they name, so COLUMN_4 is 4 columns. Channel
 * holds the Strings "2" to "4", but ChannelChildType holds the Ints 1 and 2. The two sets
 * therefore cannot be compared directly, and in value TV is "3" in one set and 1 in the other.
 */
object StyleType {

    /**
     * 图片类型
     */
    object Video {
        /**
         * 栅格布局，宽度占满（3列）
         */
        const val GRID = 1

        /**
         * 单行排版，宽度占满（单列）
         */
        const val HORIZONTAL = 2

        /**
         * 不规则图文图(单列)
         */
        const val STAGGERED = 3

        /**
         * 课程（栅格布局（多列））
         */
        const val COURSE = 4
    }

    /**
     * 直播详情互动模式
     */
    object Living {
        /**
         * 互动模式
         */
        const val INTERACTION = 1
    }

    /**
     * 列表类型
     */
    object List {
        /**
         * 左图右文
         */
        const val LEFT_IMAGE_RIGHT_TEXT = 1

        /**
         * 左文右图
         */
        const val RIGHT_IMAGE_LEFT_TEXT = 2

        /**
         * 上图下文
         */
        const val TOP_IMAGE_BOTTOM_TEXT = 4

        /**
         * 上文下图
         */
        const val BOTTOM_IMAGE_TOP_TEXT = 3

        /**
         * 大图
         */
        const val IMAGE = 5

        /**
         * 纯文本
         */
        const val TEXT = 7

        /**
         * 专题列表
         */
        const val TOPIC = 8

        /**
         * 视频平铺展示
         */
        const val VIDEO_HORIZONTAL = 9

        /**
         * 标题展示
         */
        const val HEADLINES = 10

        /**
         * 上文下视频
         */
        const val TOP_TEXT_BOTTOM_VIDEO = 12

        /**
         * 上视频下文
         */
        const val TOP_VIDEO_BOTTOM_TEXT = 13

        /**
         * 回音壁列表
         */
        const val REPORT = 14

        /**
         * 新媒体列表
         */
        const val SOCIAL = 15

        /**
         * 文字内容在图片内
         */
        const val TEXT_INSIDE_IMAGE = 11
    }

    /**
     * Banner轮播图类型
     */
    object Banner {
        /**
         * 默认类型
         */
        const val DEFAULT = 1

        /**
         * 卡片类型
         */
        const val CARD = 2

        /**
         * 多卡片类型
         */
        const val ZOOM_OUT_SLIDE = 3

        /**
         * 立方体类型
         */
        const val CUBE_OUT = 4
    }

    /**
     * 跑马灯类型
     */
    object Marquee {
        /**
         * 纯文本滚动
         */
        const val TEXT_SCROLL = 1

        /**
         * 图片 + 文本滚动
         */
        const val TEXT_IMAGE_SCROLL = 2
    }

    /**
     * 经典金刚类型
     */
    object KingKong {
        /**
         * 2列
         */
        const val COLUMN_2 = 2

        /**
         * 3列
         */
        const val COLUMN_3 = 3

        /**
         * 4列
         */
        const val COLUMN_4 = 4

        /**
         * 5列
         */
        const val COLUMN_5 = 5
    }


    /**
     * 频道类型/电视台
     */
    object Channel {
        /**
         * 电视 + 电台
         */
        const val TV_RADIO = "2"

        /**
         * 电视
         */
        const val TV = "3"

        /**
         * 电台
         */
        const val RADIO = "4"
    }

    /**
     * 频道子类型
     */
    object ChannelChildType {
        /**
         * 电视
         */
        const val TV = 1

        /**
         * 电台
         */
        const val RADIO = 2
    }

    /**
     * 腰封类型
     */
    object WaistSeal {
        /**
         * 低腰封
         */
        const val LOW_STYLE = "1"

        /**
         * 中腰封
         */
        const val MIDDLE_STYLE = "2"

        /**
         * 高腰封
         */
        const val HIGH_STYLE = "3"
    }
}
