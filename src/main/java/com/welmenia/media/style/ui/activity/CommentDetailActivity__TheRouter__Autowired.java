/*
 * Copies routed navigation values into fields of a CommentDetailActivity. For each parser
 * registered with TheRouter, autowiredInject asks it to parse five keys against the target and
 * writes each non-null result into the matching field. A null result leaves that field as it was.
 * Because the loop runs over every parser, a later parser that returns a value overwrites one
 * written by an earlier parser.
 */
package com.welmenia.media.style.ui.activity;

public class CommentDetailActivity__TheRouter__Autowired {
    public static final String TAG = "Created by kymjs, and APT Version is 1.1.2.";

    public static final String THEROUTER_APT_VERSION = "1.1.2";

    /**
     * Call this after the activity exists and before it reads these fields; until then the fields
     * keep their own initial values.
     */
    public static void autowiredInject(com.welmenia.media.style.ui.activity.CommentDetailActivity target) {
        for (com.therouter.router.interceptor.AutowiredParser p : com.therouter.TheRouter.getParserList()) {

            // Here the key handed to the parser and the field written are both canComment.
            Object obj_boolean_canComment = p.parse("boolean", target, new com.therouter.router.AutowiredItem(
                    "boolean",
                    "canComment",
                    0,
                    "",
                    "com.welmenia.media.style.ui.activity.CommentDetailActivity",
                    "canComment",
                    false,
                    "No desc."
                ));
            if (null != obj_boolean_canComment) {
                // The cast unboxes the parser's result, so a non-Boolean result throws
                // ClassCastException and stops injection for the remaining keys.
                target.canComment = (boolean)obj_boolean_canComment;
            }
            Object obj_boolean_canLike = p.parse("boolean", target, new com.therouter.router.AutowiredItem(
                    "boolean",
                    "canLike",
                    0,
                    "",
                    "com.welmenia.media.style.ui.activity.CommentDetailActivity",
                    "canLike",
                    false,
                    "No desc."
                ));
            if (null != obj_boolean_canLike) {
                target.canLike = (boolean)obj_boolean_canLike;
            }
            // The key comment_content_type differs from the field name contentType, so callers
            // must put the value under the key, not under the field name.
            Object obj_int_comment_content_type = p.parse("int", target, new com.therouter.router.AutowiredItem(
                    "int",
                    "comment_content_type",
                    0,
                    "",
                    "com.welmenia.media.style.ui.activity.CommentDetailActivity",
                    "contentType",
                    false,
                    "No desc."
                ));
            if (null != obj_int_comment_content_type) {
                target.contentType = (int)obj_int_comment_content_type;
            }
            // Both the key and the field are commentId; a null result keeps any value the activity
            // already holds.
            Object obj_java_lang_String_commentId = p.parse("java.lang.String", target, new com.therouter.router.AutowiredItem(
                    "java.lang.String",
                    "commentId",
                    0,
                    "",
                    "com.welmenia.media.style.ui.activity.CommentDetailActivity",
                    "commentId",
                    false,
                    "No desc."
                ));
            if (null != obj_java_lang_String_commentId) {
                target.commentId = (java.lang.String)obj_java_lang_String_commentId;
            }
            // The key jumpId fills the field jumpContentId.
            Object obj_java_lang_String_jumpId = p.parse("java.lang.String", target, new com.therouter.router.AutowiredItem(
                    "java.lang.String",
                    "jumpId",
                    0,
                    "",
                    "com.welmenia.media.style.ui.activity.CommentDetailActivity",
                    "jumpContentId",
                    false,
                    "No desc."
                ));
            if (null != obj_java_lang_String_jumpId) {
                target.jumpContentId = (java.lang.String)obj_java_lang_String_jumpId;
            }
        }
    }
}
