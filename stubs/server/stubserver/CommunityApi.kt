// Part of the replacement API server (see ApiServer.kt): the community area (posts, likes, comments) and the
// reports on users. Seed: stubs/server/seed-community.json.
package stubserver

import com.google.gson.JsonObject

class ZonePost(val zid: Int, val uid: Long, var content: String, val images: List<String>, val addTime: Long) {
    var sound = ""
    var soundDuration = 0
    var isRecommend = 1
    var isTop = 1
    var readNum = 0
    var shareNum = 0
    val praisedBy = LinkedHashSet<Long>()
    val comments = ArrayList<ZoneComment>()
}

class ZoneComment(val uid: Long, val content: String)

class UserReport(val from: Long, val toUid: Long, val typeId: String, val content: String, val images: List<String>)

class CommunityState {
    val posts = ArrayList<ZonePost>()
    val reportTypes = ArrayList<Map<String, String>>()
    val reports = ArrayList<UserReport>()
    var nextZid = 1

    /** The seed; file names of pictures and clips become URLs under the server's /files/. */
    fun load(seed: JsonObject, files: String) {
        posts.clear()
        reportTypes.clear()
        reports.clear()
        fun url(name: String) = if (name.startsWith("http")) name else "$files/$name"
        for (t in seed.getAsJsonArray("report_types")) reportTypes.add(t.asJsonObject.entrySet().associate { it.key to it.value.asString })
        for (p in seed.getAsJsonArray("posts").map { it.asJsonObject }) {
            val post = ZonePost(p["zid"].asInt, p["uid"].asLong, p["content"].asString,
                p.getAsJsonArray("images")?.map { url(it.asString) } ?: emptyList(), p["add_time"].asLong)
            post.sound = p["sound"]?.asString?.let { url(it) } ?: ""
            post.soundDuration = p["sound_duration"]?.asInt ?: 0
            post.isRecommend = p["is_recommend"]?.asInt ?: 1
            post.isTop = p["is_top"]?.asInt ?: 1
            p.getAsJsonArray("praised_by")?.forEach { post.praisedBy.add(it.asLong) }
            p.getAsJsonArray("comments")?.forEach { c -> post.comments.add(ZoneComment(c.asJsonObject["uid"].asLong, c.asJsonObject["content"].asString)) }
            posts.add(post)
        }
        nextZid = (posts.maxOfOrNull { it.zid } ?: 0) + 1
    }

    fun post(zid: String): ZonePost = posts.firstOrNull { it.zid.toString() == zid } ?: throw Fail("动态不存在")

    /** A new post, as publish_zone makes one (tests use it too). */
    fun add(uid: Long, content: String, images: List<String> = emptyList()) =
        ZonePost(nextZid++, uid, content, images, System.currentTimeMillis() / 1000).also { posts.add(it) }
}

fun ApiServer.communityApi() {
    val community = addPart(CommunityState()) { load(seed("seed-community.json"), "$host/files") }

    /** The DynamicBean of a post, as user me sees it. */
    fun ZonePost.bean(me: Long): Map<String, Any> {
        val author = state.users[uid]
        return mapOf(
            "zid" to zid, "uid" to uid, "images" to images, "sound" to sound, "sound_duration" to soundDuration,
            "video" to "", "content" to content, "add_time" to addTime.toString(), "praise_num" to praisedBy.size,
            "read_num" to readNum, "share_num" to shareNum, "comment_num" to comments.size, "is_recommend" to isRecommend,
            "is_top" to isTop, "base64_nick_name" to "", "sex" to (author?.sex?.toIntOrNull() ?: 0),
            "head_pic" to (author?.head_pic ?: ""), "is_show" to 1, "nick_name" to (author?.nick_name ?: ""),
            "is_praise" to if (me in praisedBy) 1 else 0, "is_follow" to if (state.isFollowing(me, uid)) 1 else 0,
            "is_collect" to 0
        )
    }

    // newest first, posts set on top before all others
    fun feed() = community.posts.sortedWith(compareByDescending<ZonePost> { it.isTop == 2 }.thenByDescending { it.addTime }.thenByDescending { it.zid })

    // is_recommend=2: the recommended posts only; is_follow=1: posts of the users one follows
    route("User_Zone/get_zone_list") { r ->
        val me = r.me().uid
        var list = feed()
        if (r.opt("is_recommend") == "2") list = list.filter { it.isRecommend == 2 }
        if (r.opt("is_follow") == "1") list = list.filter { state.isFollowing(me, it.uid) }
        r.page(list).map { it.bean(me) }
    }

    route("User_Zone/get_user_zone_list") { r ->
        val me = r.me().uid
        val from = state.user(r.p("from_id")).uid
        r.page(feed().filter { it.uid == from }).map { it.bean(me) }
    }

    route("User_Zone/get_zone_info") { r ->
        val me = r.me().uid
        val post = community.post(r.p("zid"))
        post.readNum++
        post.bean(me)
    }

    route("User_Zone/publish_zone") { r ->
        val me = r.me()
        val content = r.opt("content").trim()
        val images = r.opt("images").split(',').map { it.trim() }.filter { it.isNotEmpty() }
        if (content.isEmpty() && images.isEmpty()) throw Fail("请输入内容或选择图片")
        if (images.size > 9) throw Fail("最多发布9张图片")
        Ok(community.add(me.uid, content, images).zid, "发布成功")
    }

    // a like on a post one has liked takes it back
    route("User_Zone/praise_zone") { r ->
        val me = r.me().uid
        val post = community.post(r.p("zid"))
        val liked = post.praisedBy.add(me)
        if (!liked) post.praisedBy.remove(me)
        Ok(mapOf("praise_num" to post.praisedBy.size, "is_praise" to if (liked) 1 else 0), if (liked) "点赞成功" else "已取消点赞")
    }

    route("User_Zone/delete_zone") { r ->
        val me = r.me().uid
        val post = community.post(r.p("zid"))
        if (post.uid != me) throw Fail("只能删除自己的动态")
        community.posts.remove(post)
        Ok(post.zid, "删除成功")
    }

    route("User_Zone/comment_zone") { r ->
        val me = r.me().uid
        val post = community.post(r.p("zid"))
        val content = r.opt("content").trim()
        if (content.isEmpty()) throw Fail("请输入评论内容")
        post.comments.add(ZoneComment(me, content))
        Ok(post.comments.size, "评论成功")
    }

    // newest first
    route("User_Zone/get_comment_list") { r ->
        val post = community.post(r.p("zid"))
        r.page(post.comments.reversed()).map { c ->
            val author = state.users[c.uid]
            mapOf("zid" to post.zid.toString(), "content" to c.content, "praise_num" to "0", "sex" to (author?.sex ?: ""),
                "head_pic" to (author?.head_pic ?: ""), "nick_name" to (author?.nick_name ?: ""))
        }
    }

    route("user_report/report_list") { community.reportTypes }

    route("user_report/user_report") { r ->
        val me = r.me().uid
        val to = state.user(r.p("to_uid")).uid
        val type = r.opt("type_id")
        if (community.reportTypes.none { it["id"] == type }) throw Fail("请选择举报类型")
        val images = r.opt("image").split(',').map { it.trim() }.filter { it.isNotEmpty() }
        if (images.size > 3) throw Fail("最多上传3张图片")
        community.reports.add(UserReport(me, to, type, r.opt("content"), images))
        Ok(community.reports.size, "举报成功")
    }
}
