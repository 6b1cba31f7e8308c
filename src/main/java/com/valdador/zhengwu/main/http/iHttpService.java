package com.valdador.zhengwu.main.http;

import com.valdador.zhengwu.main.Interact.model.PoliticsTopicDetailModel;
import com.valdador.zhengwu.main.Interact.model.PoliticslistCommentModel;
import com.valdador.zhengwu.main.Interact.model.TopicInfoModel;
import com.valdador.zhengwu.main.base.model.ChanListModel;
import com.valdador.zhengwu.main.base.model.DeptModel;
import com.valdador.zhengwu.main.base.model.IndexModel;
import com.valdador.zhengwu.main.base.model.InstitutionalListModel;
import com.valdador.zhengwu.main.base.model.LeaderDetailModel;
import com.valdador.zhengwu.main.base.model.LetterTypeModel;
import com.valdador.zhengwu.main.base.model.LoginModel;
import com.valdador.zhengwu.main.base.model.MyLetterListModel;
import com.valdador.zhengwu.main.base.model.SubjectListModel;
import com.valdador.zhengwu.main.base.model.TopicModel;
import com.valdador.zhengwu.main.base.model.VersionModel;
import com.valdador.zhengwu.main.infopublic.model.GovInfoModel;
import com.valdador.zhengwu.main.infopublic.model.GovListModel;
import com.valdador.zhengwu.main.infopublic.model.NormalChanModel;
import com.valdador.zhengwu.main.letter.model.LetterInfoModel;
import com.valdador.zhengwu.main.model.NormalModel;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * OkHttp3&Retrofit2网络请求类
 * 接口的路径要和服务器的一样
 */
public interface iHttpService {
    /**
     * 该接口是请求登录
     * 参数是用户名和密码
     * 直接访问类型为LoginModel，即响应为该类的对象
     * @param username 用户名
     * @param password 密码
     * @return 登录结果
     */
    @GET("intertidwebapp/ws/api/letter/checkLogin")
    rx.Observable<LoginModel> checkLogin(@Query("UserName") String username, @Query("PassWord") String password);

    /**
     * 该接口是首页的网站数据
     * @return 返回IndexModel对象
     */
    @GET("intertidwebapp/ws/api/letter/getIndex_new")
    rx.Observable<IndexModel> getIndex(@Query("PageIndex") int pageIndex, @Query("PageSize")int pageSize);

    /**
     * 该接口是请求版本更新的
     * 参数是版本号
     * @param Version 版本号
     * @return 数据对象为VersionModel-->请求响应的内容
     */
    @GET("intertidwebapp/ws/api/letter/checkUpdate")
    rx.Observable<VersionModel> checkUpdate(@Query("Version")String Version);

    /**
     * 该接口是请求频道列表的数据
     * @param PageIndex 当前页
     * @param PageSize 每页显示条数
     * @param ChanID 频道ID
     * @param SiteID 站点ID
     * @param IsImg 是否图片，可为空
     * @return 频道列表对象
     */
    @GET("intertidwebapp/ws/api/letter/getChanList")
    rx.Observable<ChanListModel> getChanList(@Query("PageIndex") int PageIndex, @Query("PageSize") int PageSize,
                                             @Query("ChanID") int ChanID, @Query("SiteID") int SiteID,
                                             @Query("IsImg") Integer IsImg);

    /**
     *  该接口是请求公共信息列表的数据
     * 参数是页数，每页的数据量等
     * @param pageidx 当前页
     * @param pagesize 每页显示条数
     * @param ChanId 频道ID
     * @return 公共信息列表对象
     */
    @GET("intertidwebapp/ws/api/letter/getNormalChanList")
    rx.Observable<NormalChanModel> getNormalChanList(@Query("PageIndex") int pageidx, @Query("PageSize") int pagesize,
                                                     @Query("ChanID") int ChanId,@Query("SiteID")int siteID,
                                                     @Query("IsImg") int isImg);

    /**
     * 该接口是请求政务信息，一般是带关键字查询数据
     * @param PageIndex 当前页
     * @param PageSize 每页显示条数
     * @param ChanID 频道ID
     * @param SiteID 站点ID
     * @param CType 信息类型
     * @param KeyWord  关键字
     * @return 政务信息列表对象
     */
    @GET("intertidwebapp/ws/api/letter/getGovInfoList")
    rx.Observable<GovInfoModel> getGovInfoList(@Query("PageIndex") int PageIndex, @Query("PageSize") int PageSize,
                                               @Query("ChanID") int ChanID, @Query("SiteID") int SiteID,
                                               @Query("ChannelType") int CType,
                                               @Query("KeyWord") String KeyWord,
                                               @Query("noChanID") Integer noChanID);
    /**
     * 该接口是请求政务公开信息列表的数据
     * @param ChanId 频道ID
     * @return 政务公开信息列表对象
     */
    @GET("intertidwebapp/ws/api/letter/getGovList")
    rx.Observable<GovListModel> getGovList( @Query("type") int type,
                                                     @Query("ChanID") int ChanId,@Query("SiteID")int siteID);

    /**
     * 该接口是请求政务公开的领导数据
     * 返回的domain是LeaderDetailModel
     * @param ChanID 频道ID
     * @param SiteID 站点ID
     * @return 领导详情对象
     */
    @GET("intertidwebapp/ws/api/letter/getHDJJDocument")
    rx.Observable<LeaderDetailModel> getHDJJDocument(@Query("DocumentID") int docID,
                                                     @Query("ChanID") int ChanID, @Query("SiteID") int SiteID);

    /**
     * 该接口是请求主题的数据
     * @param ChanId 频道ID
     * @return 主题列表对象
     */
    @GET("intertidwebapp/ws/api/letter/getTopicList")
    rx.Observable<TopicModel> getTopicList( @Query("Timeliness") Integer Timeliness,
                                            @Query("ChanId") int ChanId);

    /**
     * Listed in HttpUtils NO_STORE_PATHS, so every call reaches the server.
     * getSurveryTopicDetailJson below takes the same three ids but is cached for
     * DataManager.Caching_Time seconds. A path rename here must also be made in that pattern.
     */
    @GET("intertidwebapp/ws/api/letter/getSurveryresultJson")
    rx.Observable<TopicInfoModel> getSurveryresultJson(@Query("TopicId") int TopicId,
                                                            @Query("SiteId") int SiteId, @Query("SurveyId") int SurveyId);

    /**
     * 该接口是请求主题下的数据
     * @param TopicId 主题ID
     * @param SiteId 站点ID
     * @return 主题详情对象
     */
    @GET("intertidwebapp/ws/api/letter/getSurveryTopicDetailJson")
    rx.Observable<TopicInfoModel> getSurveryTopicDetailJson(@Query("TopicId") int TopicId,
                                                            @Query("SiteId") int SiteId, @Query("SurveyId") int SurveyId);

    /**
     * 该接口是提交的数据
     * 返回数据内容类型为NormalModel
     * @param TopicId 主题ID
     * @param SiteId 站点ID
     * @param SurveyId 调查ID
     * @param OptionChecked 选中的选项
     * @param allOptionResult 全部选项结果
     * @return 提交结果
     */
    @GET("intertidwebapp/ws/api/letter/commitJson")
    rx.Observable<NormalModel> commitJson(@Query("TopicId") int TopicId,
                                          @Query("SiteId") int SiteId, @Query("SurveyId") int SurveyId,
                                          @Query("OptionChecked") String OptionChecked, @Query("allOptionResult") String allOptionResult);

    /**
     * @description 获取留言类型列表
     * @param doProjectID 项目ID
     * @return  留言类型列表对象
     */
    @GET("intertidwebapp/ws/api/letter/getLetterTypeList")
    rx.Observable<LetterTypeModel> getLetterTypeList(@Query("doProjectID")
                                                             String doProjectID);

    /**
     *@description 我要留言
     */
    @GET("intertidwebapp/ws/api/letter/Gov12345SendLetter")
    rx.Observable<NormalModel> sendLetter(@Query("SentUserName") String SentUserName,
                                          @Query("type") int type,
                                          @Query("doProjectID") String doProjectID,
                                          @Query("TypeID") int TypeID,
                                          @Query("title") String title,
                                          @Query("content") String content,
                                          @Query("DepID")String DepID,
                                          @Query("openState")int openState,
                                          @Query("sentMailBack") int sentMailBack,
                                          @Query("msgStatus") int msgStatus,
                                          @Query("sentIP")String sentIP);

    /**
     * @description 获取部门列表
     * @param doProjectID 项目ID
     * @return 部门列表对象
     */
    @GET("intertidwebapp/ws/api/letter/getLetterDepList")
    rx.Observable<DeptModel> getLetterDepList(@Query("doProjectID")
                                                      String doProjectID);

    /**
     * @description 获取留言件列表
     * @param PageIndex 当前页
     * @param PageSize 每页显示条数
     * @param doProjectID 项目ID
     * @return 返回出去带分页标志的留言件列表对象
     */
    @GET("intertidwebapp/ws/api/letter/getLetterList")
    rx.Observable<MyLetterListModel> getLetterList (@Query("PageIndex") int PageIndex,
                                                            @Query("PageSize") int PageSize,
                                                            @Query("doProjectID") String doProjectID);

    /**
     * @description 获取我的留言列表
     * @param PageIndex 当前页
     * @param PageSize 每页显示条数
     * @param SentUserName 我的用户名
     * @return 返回出去带分页标志的留言件列表对象
     */
    @GET("intertidwebapp/ws/api/letter/getMyLetterList")
    rx.Observable<MyLetterListModel> getMyLetterList (@Query("PageIndex") int PageIndex,
                                                                            @Query("PageSize") int PageSize,
                                                                            @Query("SentUserName") String SentUserName);

    /**
     * @description 获取留言详情
     * @param AnswerId 留言件ID
     * @return 返回出去留言详情对象
     */
    @GET("intertidwebapp/ws/api/letter/getLetterInfo")
    rx.Observable<LetterInfoModel> getLetterInfo(@Query("AnswerID") String AnswerId);

    /**
     * Query names are sent exactly as written, and their case differs across endpoints: chanId
     * here, ChanId in getTopicList, ChanID elsewhere. Timeliness is an int here and always sent,
     * whereas getTopicList takes an Integer, which Retrofit omits when it is null. Not in
     * NO_STORE_PATHS, so responses are cached.
     */
    @GET("intertidwebapp/ws/api/letter/getsubjectListJson")
    rx.Observable<SubjectListModel> getsubjectListJson (@Query("PageIndex") int PageIndex,
                                                        @Query("PageSize") int PageSize,
                                                        @Query("Timeliness") int Timeliness,
                                                        @Query("chanId") int chanId);
    /**
     * @description 获取信息公开 机关组织列表
     */
    @GET("intertidwebapp/ws/api/letter/getJGZN")
    rx.Observable<InstitutionalListModel> getJGZNList ();

    /**
     * @description 获取政民互动的详情,部分内容
     */
    @GET("intertidwebapp/ws/api/letter/getPoliticsTopicDetailJson")
    rx.Observable<PoliticsTopicDetailModel> getCollectMessageDetailJson (@Query("PoliticsId") int PoliticsId);

    /**
     * @description 获取政民互动的评论列表
     */
    @GET("intertidwebapp/ws/api/letter/getPoliticslistCommentJson")
    rx.Observable<PoliticslistCommentModel> getPoliticslistCommentJson (@Query("pageNum") int pageNum,
                                                                        @Query("pageSize") int pageSize,
                                                                        @Query("idVal") int idVal);
    /**
     * @description 发表评论
     * @param commentTypeId 评论类型
     * @param filterFlag   过滤标志
     * @param idVal 政民互动ID
     * @param subContent 发表内容
     * @param username 发表人
     * @param IP 发表人IP地址
     * @return 提交结果
     */
    @GET("intertidwebapp/ws/api/letter/savePoliticsComment")
    rx.Observable<NormalModel> savePoliticsComment (@Query("commentTypeId") int commentTypeId,
                                                    @Query("filterFlag")  String filterFlag,
                                                    @Query("idVal") int idVal,
                                                    @Query("subContent")  String subContent,
                                                    @Query("username")  String username,
                                                    @Query("IP")  String IP);
}
