/*
 * Holds the app's fixed settings as constants: a cache duration, a page size, a site ID, channel
 * and document IDs for the home page and public-information sections, small type codes, fixed page
 * addresses, string IDs for interaction projects, and topic and survey IDs. Nothing is computed
 * here; callers read the values directly. The class is abstract and only declares static members,
 * so it is never meant to be instantiated.
 */
package com.valdador.zhengwu.util;

/**
 * 数据管理类
 *
 * @项目名: ZhengWu
 */
public abstract class DataManager {
    // 缓存时间（2小时）
    public static final int Caching_Time = 7200;
    /**
     * Fixed count of 20. Code that pages through lists with it receives at most this many items
     * per page.
     */
    public final static int PAGE_SIZE = 20;

    // 网站ID
    public static final int SITE_ID = 125;
    //首页滚动条的频道ID编号--32132
    public static final int INDEX_CHAN_ID_WXYW = 32132;//新闻列表
    //首页头条新闻的频道ID编号--33778
    public static final int INDEX_CHAN_ID_XWFBH = 33778;

    /**
     * The _SJ and _SZ list IDs pair with the _DETAIL_ channel and document IDs below that carry
     * the same suffix. Each suffix names one of the two sources given in the trailing comments.
     */
    public static final int INDEX_CHAN_ID_LIST_SJ = 13999;//要闻列表频道ID编号(市局)
    /**
     * Same role as the line above, for the other source. Mixing suffixes would combine IDs from
     * different sources.
     */
    public static final int INDEX_CHAN_ID_LIST_SZ = 34438;//要闻列表频道ID编号(市政府)
    /**
     * Unlike the INDEX_ IDs above, this belongs to the interaction group, as its prefix shows.
     */
    public static final int INTERACT_CHAN_ID_FTZB = 8373;//发帖直播间(首页)

    /**
     * 首页详细信息频道ID编号 市局
     */
    public static final int INDEX_CHAN_ID_DETAIL_SJ = 13998;

    /**
     * 首页详细信息频道编号 市政府
     */
    public static final int INDEX_CHAN_ID_DETAIL_SZ = 34437;

    /**
     * 首页公告公示、网上调查更多的频道ID编号
     */

    public static final int INDEX_CHAN_ID_GSGG = 32133;

    /**
     * 首页的文档ID(市局)
     */
    public static final int INDEX_DOCUMENT_ID_DETAIL_SJ = 319;

    /**
     *首页的文档ID(市政府)
     */
    public static final int INDEX_DOCUMENT_ID_DETAIL_SZ = 1753742;


    /**
     * 公共频道信息CHANID
     */
    public static final int INFO_PUBLIC_CHAN_ID_LD = 32176;//领导信息

    /**
     * The INFO_PUBLIC_CHAN_ID_ values are channel IDs, in the same kind of number space as the
     * home-page channels.
     */
    public static final int INFO_PUBLIC_CHAN_ID_LY = 32229;//留言箱

    /**
     * Shares its label with INFO_PUBLIC_TYPE_FG below, but the two are different kinds of value:
     * this one is a channel ID, that one is a type code of 1, and they cannot stand in for each
     * other.
     */
    public static final int INFO_PUBLIC_CHAN_ID_FG = 32231;//法规政策

    /**
     * The INFO_PUBLIC_TYPE_ codes 1, 2 and 3 are distinct, so a switch on them can tell the three
     * kinds apart.
     */
    public static final int INFO_PUBLIC_TYPE_FG = 1;//法规政策

    /**
     * Type code 2 of the same set.
     */
    public static final int INFO_PUBLIC_TYPE_ZD = 2;//政府网站地图

    /**
     * Type code 3, the last of the set.
     */
    public static final int INFO_PUBLIC_TYPE_QT = 3;//网站附近


    /**
     * 是不是在图片新闻中有图片
     */
    public final static int IS_IMG = 1;

    /**
     * 公共服务
     */
    // 功能页面
    // 公积金查询
    public static final String SERVICE_GONG_JI_JIN_URL = "http://wechat.city-portal.example/city/gjj/search";
    // 搜索引擎
    public static final String SERVICE_SEARCH_ALL_URL = "http://203.0.113.10:8081/zwjs/index.shtml";
    //部门负责人
    public static final String URL_BMFZR = "http://mobile.city-portal.example/fzlm/Appbmfzr/index.shtml";

    /**
     * 网页地址
     */
    //机关概况
    public static final String URL_JGGK = "http://mobile.city-portal.example/fzlm/jgznlr/index.shtml";
    //忘记密码
    public static final String URL_FORGOT_PWD = "https://services.city-portal.example/ggfw_jxw_wxzx_wx_portal/private/myinfo/link_password.jsp";
    //注册
    public static final String URL_REGISTER = "https://services.city-portal.example/ggfw_jxw_wxzx_wx_portal/public/index/register.jsp";

    /**
     * 栏目ID及来源
     */
    public static class ChannelType {
        // 提话题->网上调查
        public static String 网上调查 = "4";
        // 提意见建议->民意征集
        public static String 民意征集 = "14";
    }

    /****************** 内部交互专栏 ******************************/
    //在线办理频道ID
    public static final String INTERACT_DO_PROJECT_ID_LXBLPT = "bfffa273-086a-47cb-a7a8-7ae8140550db";
    //领导信箱频道ID
    public static final String INTERACT_DO_PROJECT_ID_LDXX = "6b8e124e-1e5c-4a11-8dd3-c6623c809eff";
    //写信类型为领导信箱
    public static final int INTERACT_WRITE_LETTER_TYPE = 1;
    //是否及时（现在）
    public static final int INTERACT_TIMELINESS_NOW = 1;
    //是否及时（过去）
    public static final int INTERACT_TIMELINESS_PAST = 2;

    /****************** 话题 ******************************/
    /**
     * 公共类型ID
     * 公共点赞
     */
    public static final int TOPIC_COLLECT_MESSAGE_COMMENT_TYPE_ID = 2;
    //是否过滤
    public static final String TOPIC_COLLECT_FILTER_FLAG = "false";

    /****************** 二维码专栏 ******************************/
    //获取公共的频道信息
    public static final int TOPIC_PUBLIC_CHAN = 21857;
    //话题详细站点id
    public static final int TOPIC_PUBLIC_TOPIC_DETAIL_SITE_ID = 168;
    //话题详细调查id
    public static final int TOPIC_PUBLIC_TOPIC_DETAIL_SURVEY_ID = 2;
}
