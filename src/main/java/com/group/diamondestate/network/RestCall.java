/*
 * Declares the Retrofit service interface that the app's screens use to reach the server. Retrofit
 * builds the implementation from these annotations, so the string inside each @Field, @Part or
 * @Header is the exact key the server receives, while Java parameter names never leave the device.
 * Every method returns an RxJava 1 Observable, so the Retrofit instance needs an RxJava call
 * adapter, and a request is sent only when something subscribes. Most methods post a URL-encoded
 * form or a multipart body to the relative path "api", with the caller passing the tag value. The
 * last few post JSON bodies under "offer/" with a "key" header instead.
 */
package com.group.diamondestate.network;

import com.group.diamondestate.networkResponce.BalanceSheetCatResponse;
import com.group.diamondestate.networkResponce.BillResponse;
import com.group.diamondestate.networkResponce.BuildingDetailsResponse;
import com.group.diamondestate.networkResponce.CommonResponse;
import com.group.diamondestate.networkResponce.ChatResponse;
import com.group.diamondestate.networkResponce.ComplainCategoryResponce;
import com.group.diamondestate.networkResponce.ComplainResponse;
import com.group.diamondestate.networkResponce.VehicleListResponse;
import com.group.diamondestate.networkResponce.ExVisitorResponse;
import com.group.diamondestate.networkResponce.ComplainListResponse;
import com.group.diamondestate.networkResponce.DashboardDataResponse;
import com.group.diamondestate.networkResponce.DocumentResponse;
import com.group.diamondestate.networkResponce.EventResponse;
import com.group.diamondestate.networkResponce.PassResponse;
import com.group.diamondestate.networkResponce.MyEventResponse;
import com.group.diamondestate.networkResponce.EmployeeAttendanceResponse;
import com.group.diamondestate.networkResponce.FacilityAvailabilityResponse;
import com.group.diamondestate.networkResponce.FacilityFullDetailsResponse;
import com.group.diamondestate.networkResponce.FacilityResponse;
import com.group.diamondestate.networkResponce.FincasysTeamResponse;
import com.group.diamondestate.networkResponce.BlockResponse;
import com.group.diamondestate.networkResponce.CardResponse;
import com.group.diamondestate.networkResponce.FloorUnitResponse;
import com.group.diamondestate.networkResponce.FrequentResponse;
import com.group.diamondestate.networkResponce.GalleryResponse;
import com.group.diamondestate.networkResponce.HomeMenuResponse;
import com.group.diamondestate.networkResponce.HousieGameInfoResponse;
import com.group.diamondestate.networkResponce.LanguageResponse;
import com.group.diamondestate.networkResponce.LoginResponse;
import com.group.diamondestate.networkResponce.MemberListResponse;
import com.group.diamondestate.networkResponce.MyFacilityResponse;
import com.group.diamondestate.networkResponce.MyUnitResponse;
import com.group.diamondestate.networkResponce.NotificationResponse;
import com.group.diamondestate.networkResponce.NewsFeedSPResponse;
import com.group.diamondestate.networkResponce.NotesResponse;
import com.group.diamondestate.networkResponce.PenaltyResponse;
import com.group.diamondestate.networkResponce.PlaceResponse;
import com.group.diamondestate.networkResponce.ProfessionalDetailResponse;
import com.group.diamondestate.networkResponce.PropertyResponse;
import com.group.diamondestate.networkResponce.RequestResponse;
import com.group.diamondestate.networkResponce.RequestResponseDetail;
import com.group.diamondestate.networkResponce.NearByServiceProviderResponse;
import com.group.diamondestate.networkResponce.ParkingListResponse;
import com.group.diamondestate.networkResponce.ServiceProviderResponse;
import com.group.diamondestate.networkResponce.TimelineNotificationResponse;
import com.group.diamondestate.networkResponce.SliderResponse;
import com.group.diamondestate.networkResponce.SocietyResponse;
import com.group.diamondestate.networkResponce.SubFacilityResponse;
import com.group.diamondestate.networkResponce.UnitHistoryResponse;
import com.group.diamondestate.networkResponce.UnitProgressResponse;
import com.group.diamondestate.networkResponce.UnitReportResponse;
import com.group.diamondestate.networkResponce.VersionResponse;
import com.group.diamondestate.networkResponce.WalletResponse;
import com.group.diamondestate.offer.model.GetOfferCategory;
import com.group.diamondestate.offer.model.GetStoreList;
import com.group.diamondestate.offer.responses.CategoryListResponse;
import com.group.diamondestate.offer.responses.StoreListResponse;
import com.group.diamondestate.requestUserParking.ParkingTypeResponse;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import rx.Observable;

/**
 * The app's server calls. All of them post to the same path; the server tells them apart by the
 * "tag" field. Only the offer calls (JSON bodies without a tag) have paths of their own.
 */
public interface RestCall {

    // ---- main / common server ----

    @FormUrlEncoded
    @POST("api")
    Observable<VersionResponse> getVersion(@Field("app_type") String appType, @Field("tag") String tag,
                                           @Field("society_id") String societyId, @Field("platform") String platform);

    /**
     * The nine fields are written into the form body in parameter order, so tag leads here but
     * follows app_type in getVersion. The server reads them by key, so that order does not matter
     * to it. A null argument is left out of the body entirely rather than sent as an empty value.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<HomeMenuResponse> getHomeMenu(@Field("tag") String tag, @Field("society_id") String societyId,
                                             @Field("user_id") String userId, @Field("unit_id") String unitId,
                                             @Field("country_id") String countryId, @Field("state_id") String stateId,
                                             @Field("city_id") String cityId, @Field("device") String device,
                                             @Field("language_id") String languageId);

    /**
     * Uses Object as the response type, so no model class shapes the reply. The subscriber gets
     * whatever the configured converter produces for a plain Object and must inspect or cast it
     * itself.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<Object> getLanguageValues(@Field("tag") String tag, @Field("society_id") String societyId,
                                         @Field("country_id") String countryId, @Field("language_id") String languageId);

    /**
     * Only tag, society and language are sent, with no user or unit id. The list returned can vary
     * only with these three values and with what the server holds.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<ServiceProviderResponse> getLocalServiceProviders(@Field("tag") String tag, @Field("society_id") String societyId,
                                                                 @Field("language_id") String languageId);

    /**
     * Category and sub-category ids travel as two separate keys. Passing null for the sub-category
     * drops that key from the form, leaving only the category filter.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<NearByServiceProviderResponse> getNearByServiceProviders(@Field("tag") String tag, @Field("society_id") String societyId,
                                                                        @Field("service_provider_category_id") String categoryId,
                                                                        @Field("service_provider_sub_category_id") String subCategoryId,
                                                                        @Field("language_id") String languageId);

    /**
     * Sends the same three keys as getLocalServiceProviders; the response is parsed into
     * SliderResponse instead.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<SliderResponse> getSliderData(@Field("tag") String tag, @Field("society_id") String societyId,
                                             @Field("language_id") String languageId);

    /**
     * Carries no society_id or language_id, only the country code and country id beside the tag.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<FincasysTeamResponse> getTeamDetails(@Field("tag") String tag, @Field("country_code") String countryCode,
                                                    @Field("country_id") String countryId);

    /**
     * Multipart rather than form-encoded, so each text value must be wrapped in a RequestBody by
     * the caller. The attachment has no name in its annotation because a MultipartBody.Part
     * carries its own name and filename. A null attachment is skipped, so feedback can be sent
     * without a file.
     */
    @Multipart
    @POST("api")
    Observable<CommonResponse> send_feedback(@Part("tag") RequestBody tag, @Part("society_id") RequestBody societyId,
                                             @Part("user_name") RequestBody userName, @Part("email") RequestBody email,
                                             @Part("mobile") RequestBody mobile, @Part("country_code") RequestBody countryCode,
                                             @Part("subject") RequestBody subject, @Part("message") RequestBody message,
                                             @Part("device_model") RequestBody deviceModel, @Part("version_code") RequestBody versionCode,
                                             @Part MultipartBody.Part attachment, @Part("language_id") RequestBody languageId);

    /**
     * Carries contact and address details but no society_id. Every value is a RequestBody, and the
     * request has no file part.
     */
    @Multipart
    @POST("api")
    Observable<CommonResponse> request_society(@Part("tag") RequestBody tag, @Part("contact_name") RequestBody contactName,
                                               @Part("email") RequestBody email, @Part("mobile") RequestBody mobile,
                                               @Part("country_code") RequestBody countryCode, @Part("address") RequestBody address,
                                               @Part("device_model") RequestBody deviceModel, @Part("version_code") RequestBody versionCode,
                                               @Part("language_id") RequestBody languageId);

    /**
     * The smallest request in the interface: the form body holds the tag and nothing else.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<DashboardDataResponse> getDashboardData(@Field("tag") String tag);

    /**
     * Limit and category are ints; Retrofit turns them into their decimal text, so a limit of 20
     * is sent as the string "20". Every other value is a String, and user_type is included here
     * but not in getNewsFeed.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<NewsFeedSPResponse> getNewsFeedSP(@Field("tag") String tag, @Field("society_id") String societyId,
                                                 @Field("user_id") String userId, @Field("user_type") String userType,
                                                 @Field("unit_id") String unitId, @Field("limit") int limit,
                                                 @Field("category") int category, @Field("language_id") String languageId);

    /**
     * The response type is written fully qualified because it is not imported. The same
     * NewsFeedResponse model also parses the replies of getSavedFeed, getFeedDetails and
     * getFeedComment.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<com.group.diamondestate.networkResponce.NewsFeedResponse> getNewsFeed(@Field("tag") String tag, @Field("society_id") String societyId,
                                                                                  @Field("user_id") String userId, @Field("unit_id") String unitId,
                                                                                  @Field("limit") int limit, @Field("language_id") String languageId);

    /**
     * Needs only society, user and language, with no unit id or limit. The reply shares
     * NewsFeedResponse with the other feed calls.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<com.group.diamondestate.networkResponce.NewsFeedResponse> getSavedFeed(@Field("tag") String tag, @Field("society_id") String societyId,
                                                                                   @Field("user_id") String userId, @Field("language_id") String languageId);

    /**
     * Addresses a single post by feed_id; no user or unit id is sent.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<com.group.diamondestate.networkResponce.NewsFeedResponse> getFeedDetails(@Field("tag") String tag, @Field("society_id") String societyId,
                                                                                     @Field("feed_id") String feedId, @Field("language_id") String languageId);

    /**
     * Sends feed_id with no language_id and no user id, so the reply is the same for whichever
     * user asks.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<com.group.diamondestate.networkResponce.NewsFeedResponse> getFeedComment(@Field("tag") String tag, @Field("society_id") String societyId,
                                                                                     @Field("feed_id") String feedId);

    /**
     * The commenter's user_name and block_name are supplied by the client alongside user_id.
     * Whatever strings the caller passes are what the server receives with the comment.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<CommonResponse> addFeedComment(@Field("tag") String tag, @Field("society_id") String societyId,
                                              @Field("feed_id") String feedId, @Field("user_id") String userId,
                                              @Field("user_name") String userName, @Field("block_name") String blockName,
                                              @Field("msg") String msg);

    /**
     * Same four keys as getSavedFeed, parsed into TimelineNotificationResponse.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<TimelineNotificationResponse> getTimelineNotification(@Field("tag") String tag, @Field("society_id") String societyId,
                                                                     @Field("user_id") String userId, @Field("language_id") String languageId);

    /**
     * Looks up property data for a unit on behalf of the given user and user_type.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<PropertyResponse> getPropertyData(@Field("tag") String tag, @Field("unit_id") String unitId,
                                                 @Field("user_id") String userId, @Field("user_type") String userType,
                                                 @Field("society_id") String societyId, @Field("language_id") String languageId);

    /**
     * Same request as getPropertyData minus user_id, parsed into the same PropertyResponse model.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<PropertyResponse> getPropertyDataOther(@Field("tag") String tag, @Field("unit_id") String unitId,
                                                      @Field("user_type") String userType, @Field("society_id") String societyId,
                                                      @Field("language_id") String languageId);

    /**
     * property_id comes before tag in the parameter list, which only changes its position in the
     * form body. The server identifies the fields by key.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<CommonResponse> deletePropertyData(@Field("property_id") String propertyId, @Field("tag") String tag,
                                                  @Field("unit_id") String unitId, @Field("society_id") String societyId,
                                                  @Field("language_id") String languageId);

    /**
     * Keyed only by country and state. A null state_id is dropped from the body, leaving only the
     * country filter.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<PlaceResponse> getPlaces(@Field("tag") String tag, @Field("country_id") String countryId,
                                        @Field("state_id") String stateId);

    /**
     * Narrows the society list by country, state and city; a null value removes that filter key
     * from the body.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<SocietyResponse> getSocietyList(@Field("tag") String tag, @Field("country_id") String countryId,
                                               @Field("state_id") String stateId, @Field("city_id") String cityId,
                                               @Field("language_id") String languageId);

    /**
     * Keyed by society and country. getLanguageValues adds language_id to these to fetch the
     * values for one language.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<LanguageResponse> getLanguages(@Field("tag") String tag, @Field("society_id") String societyId,
                                              @Field("country_id") String countryId);

    // The sign-in stand-in's call (login.LoginActivity).
    @FormUrlEncoded
    @POST("api")
    Observable<LoginResponse> userLogin(@Field("tag") String tag, @Field("society_id") String societyId,
                                        @Field("user_mobile") String userMobile, @Field("country_code") String countryCode,
                                        @Field("language_id") String languageId);

    // ---- society server ----

    @FormUrlEncoded
    @POST("api")
    Observable<MyUnitResponse> getMyUnits(@Field("tag") String tag, @Field("user_mobile") String userMobile,
                                          @Field("country_code") String countryCode, @Field("user_id") String userId,
                                          @Field("token") String token, @Field("society_id") String societyId,
                                          @Field("version_code") String versionCode, @Field("version_name") String versionName,
                                          @Field("phone_model") String phoneModel, @Field("phone_brand") String phoneBrand,
                                          @Field("device") String device, @Field("language_id") String languageId);

    /**
     * Identifies the user by id and by mobile number plus country code. No society_id is sent.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<CommonResponse> user_logout(@Field("tag") String tag, @Field("user_id") String userId,
                                           @Field("user_mobile") String userMobile, @Field("country_code") String countryCode,
                                           @Field("language_id") String languageId);

    /**
     * Sends exactly the same five keys as user_logout. The two requests differ only by the tag
     * value the caller supplies.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<CommonResponse> user_logoutClub(@Field("tag") String tag, @Field("user_id") String userId,
                                               @Field("user_mobile") String userMobile, @Field("country_code") String countryCode,
                                               @Field("language_id") String languageId);

    /**
     * Sends user_type and user_id together with the society; the reply is parsed into
     * BalanceSheetCatResponse.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<BalanceSheetCatResponse> getBalanceCategory(@Field("tag") String tag, @Field("user_type") String userType,
                                                           @Field("user_id") String userId, @Field("society_id") String societyId,
                                                           @Field("language_id") String languageId);

    /**
     * Same four keys as getTimelineNotification, parsed into NotificationResponse.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<NotificationResponse> getNotificationList(@Field("tag") String tag, @Field("society_id") String societyId,
                                                         @Field("user_id") String userId, @Field("language_id") String languageId);

    /**
     * Lists the society's discussions for a user; the fully qualified DiscussionResponse also
     * parses the reply of getDiscussionDetails.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<com.group.diamondestate.networkResponce.DiscussionResponse> getDiscussion(@Field("tag") String tag, @Field("society_id") String societyId,
                                                                                      @Field("user_id") String userId, @Field("language_id") String languageId);

    /**
     * discussion_forum_id picks the thread; unlike getDiscussion, no language_id is sent.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<com.group.diamondestate.networkResponce.DiscussionResponse> getDiscussionDetails(@Field("tag") String tag, @Field("discussion_forum_id") String discussionForumId,
                                                                                             @Field("society_id") String societyId, @Field("user_id") String userId);

    /**
     * comment_id is sent alongside discussion_forum_id. The message text goes under the key
     * written in the annotation, comment_messaage, so only editing that string changes what the
     * server receives.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<CommonResponse> addDiscussionComment(@Field("tag") String tag, @Field("discussion_forum_id") String discussionForumId,
                                                    @Field("comment_id") String commentId, @Field("society_id") String societyId,
                                                    @Field("user_id") String userId, @Field("created_by") String createdBy,
                                                    @Field("block_name") String blockName, @Field("comment_messaage") String message);

    /**
     * Only tag and society_id are sent; the reply is parsed into EmojiResponse.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<com.group.diamondestate.networkResponce.EmojiResponse> getEmoji(@Field("tag") String tag, @Field("society_id") String societyId);

    /**
     * Identifies the comment by comment_id and also sends the society and user ids.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<CommonResponse> deleteDiscussionComment(@Field("tag") String tag, @Field("comment_id") String commentId,
                                                       @Field("society_id") String societyId, @Field("user_id") String userId);

    /**
     * Keyed by society and language only; the reply is parsed into BuildingDetailsResponse.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<BuildingDetailsResponse> getBuildingDetails(@Field("tag") String tag, @Field("society_id") String societyId,
                                                           @Field("language_id") String languageId);

    /**
     * Month and year are plain strings, so their format is whatever the caller builds and must
     * match what the server expects.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<BillResponse> getBillList(@Field("tag") String tag, @Field("unit_id") String unitId,
                                         @Field("society_id") String societyId, @Field("month") String month,
                                         @Field("year") String year, @Field("language_id") String languageId);

    /**
     * Declared multipart although it has no file part, so every value, including the tag, has to
     * be wrapped in a RequestBody.
     */
    @Multipart
    @POST("api")
    Observable<PenaltyResponse> getPenalty(@Part("tag") RequestBody tag, @Part("society_id") RequestBody societyId,
                                           @Part("user_id") RequestBody userId, @Part("unit_id") RequestBody unitId,
                                           @Part("country_id") RequestBody countryId, @Part("language_id") RequestBody languageId);

    /**
     * Sends society, user, unit and language; the reply is parsed into the fully qualified
     * PendingDueResponse.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<com.group.diamondestate.networkResponce.PendingDueResponse> getPendingDue(@Field("tag") String tag, @Field("society_id") String societyId,
                                                                                         @Field("user_id") String userId, @Field("unit_id") String unitId,
                                                                                         @Field("language_id") String languageId);

    /**
     * payment_amount is a String, so rounding and decimal formatting are entirely up to the caller
     * before the value is posted.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<com.group.diamondestate.networkResponce.PaymentGatewayResponse> getPaymentGateway(@Field("tag") String tag, @Field("society_id") String societyId,
                                                                                                 @Field("user_id") String userId, @Field("payment_amount") String amount,
                                                                                                 @Field("language_id") String languageId);

    /**
     * Every map entry becomes its own form pair after the tag. Retrofit throws
     * IllegalArgumentException for a null map, null key or null value. If the map also holds a
     * "tag" key, both pairs are sent.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<com.group.diamondestate.networkResponce.TransactionResponse> transaction(@Field("tag") String tag,
                                                                                       @retrofit2.http.FieldMap java.util.Map<String, String> fields);

    /**
     * payment_request_id names the request to remove, sent with the society, user and language
     * ids.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<CommonResponse> deletePaymentRequest(@Field("tag") String tag, @Field("society_id") String societyId,
                                                    @Field("user_id") String userId, @Field("payment_request_id") String paymentRequestId,
                                                    @Field("language_id") String languageId);

    /**
     * Sends document_id with the user and unit ids and returns only a CommonResponse.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<CommonResponse> readDoc(@Field("tag") String tag, @Field("society_id") String societyId,
                                       @Field("user_id") String userId, @Field("unit_id") String unitId,
                                       @Field("document_id") String documentId, @Field("language_id") String languageId);

    /**
     * Unlike readDoc, no unit_id is sent, only society, user, document and language.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<CommonResponse> deletDoc(@Field("tag") String tag, @Field("society_id") String societyId,
                                        @Field("user_id") String userId, @Field("document_id") String documentId,
                                        @Field("language_id") String languageId);

    /**
     * Multipart parts go out in parameter order, so the file part sits between doc_title and
     * doc_type. A null docFile is skipped rather than sent empty.
     */
    @Multipart
    @POST("api")
    Observable<CommonResponse> addDoc(@Part("tag") RequestBody tag, @Part("society_id") RequestBody societyId,
                                      @Part("user_id") RequestBody userId, @Part("unit_id") RequestBody unitId,
                                      @Part("doc_title") RequestBody docTitle, @Part MultipartBody.Part docFile,
                                      @Part("doc_type") RequestBody docType, @Part("language_id") RequestBody languageId);

    /**
     * Same five keys as getPendingDue, parsed into DocumentResponse.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<DocumentResponse> getDocuments(@Field("tag") String tag, @Field("society_id") String societyId,
                                              @Field("user_id") String userId, @Field("unit_id") String unitId,
                                              @Field("language_id") String languageId);

    /**
     * The client sends visitor_name and user_name as given, alongside visitor_id, user_id and
     * block_id.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<CommonResponse> acceptChild(@Field("tag") String tag, @Field("society_id") String societyId,
                                           @Field("visitor_id") String visitorId, @Field("visitor_name") String visitorName,
                                           @Field("user_name") String userName, @Field("block_id") String blockId,
                                           @Field("user_id") String userId, @Field("language_id") String languageId);

    /**
     * Sends society, unit, user and language; the reply is parsed into EventResponse.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<EventResponse> getEventDetail(@Field("tag") String tag, @Field("society_id") String societyId,
                                             @Field("unit_id") String unitId, @Field("user_id") String userId,
                                             @Field("language_id") String languageId);

    /**
     * Same five keys as getEventDetail, parsed into MyEventResponse.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<MyEventResponse> getMyEvents(@Field("tag") String tag, @Field("society_id") String societyId,
                                            @Field("unit_id") String unitId, @Field("user_id") String userId,
                                            @Field("language_id") String languageId);

    /**
     * event_attend_id names the attendance whose passes are cancelled.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<CommonResponse> cancelEventPasses(@Field("tag") String tag, @Field("society_id") String societyId,
                                                 @Field("user_id") String userId, @Field("event_attend_id") String eventAttendId,
                                                 @Field("language_id") String languageId);

    /**
     * Sends both event_id and event_attend_id, so the caller needs both ids before asking for
     * passes.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<PassResponse> getEventPasses(@Field("tag") String tag, @Field("society_id") String societyId,
                                            @Field("user_id") String userId, @Field("event_id") String eventId,
                                            @Field("event_attend_id") String eventAttendId, @Field("language_id") String languageId);

    /**
     * Filtered by user_type only, with no user or unit id.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<FacilityResponse> getFacilityList(@Field("tag") String tag, @Field("society_id") String societyId,
                                                 @Field("user_type") String userType, @Field("language_id") String languageId);

    /**
     * facility_id picks the parent facility whose sub-categories come back in SubFacilityResponse.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<SubFacilityResponse> getFacilitySubCategory(@Field("tag") String tag, @Field("society_id") String societyId,
                                                           @Field("user_id") String userId, @Field("user_type") String userType,
                                                           @Field("facility_id") String facilityId, @Field("language_id") String languageId);

    /**
     * Same keys as getUnitHistory, parsed into MyFacilityResponse.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<MyFacilityResponse> getMyBooking(@Field("tag") String tag, @Field("society_id") String societyId,
                                                @Field("unit_id") String unitId, @Field("user_id") String userId,
                                                @Field("user_type") String userType, @Field("language_id") String languageId);

    /**
     * booked_date is a plain string in whatever format the caller formats it, and the server must
     * be able to read that format.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<FacilityAvailabilityResponse> getFacilityTimeSlot(@Field("tag") String tag, @Field("society_id") String societyId,
                                                                 @Field("facility_id") String facilityId, @Field("booked_date") String bookedDate,
                                                                 @Field("language_id") String languageId);

    /**
     * Eighteen fields and no language_id. Slot ids and the selected users' ids, names and mobiles
     * each travel as a single string, so several selections must be joined into one value by the
     * caller.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<CommonResponse> bookFacility(@Field("tag") String tag, @Field("society_id") String societyId,
                                            @Field("unit_id") String unitId, @Field("user_id") String userId,
                                            @Field("facility_id") String facilityId, @Field("facility_category_id") String categoryId,
                                            @Field("facility_name") String facilityName, @Field("booked_date") String bookedDate,
                                            @Field("facility_package_id") String packageId, @Field("facility_slot_id") String slotIds,
                                            @Field("booking_start_time") String startTime, @Field("booking_end_time") String endTime,
                                            @Field("no_of_person") String persons,
                                            @Field("receive_amount") String amount, @Field("is_paid_facility") String isPaid,
                                            @Field("booking_selected_user_ids") String userIds,
                                            @Field("booking_selected_user_name") String userNames,
                                            @Field("booking_selected_user_mobile") String userMobiles);

    /**
     * Uses the same category, date, start and end keys as bookFacility, so a check and the booking
     * that follows can share the same values.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<CommonResponse> checkFacilityAvailability(@Field("tag") String tag, @Field("society_id") String societyId,
                                                         @Field("facility_category_id") String categoryId,
                                                         @Field("booked_date") String bookedDate,
                                                         @Field("booking_start_time") String startTime,
                                                         @Field("booking_end_time") String endTime);

    /**
     * Keyed by facility_id and language; the reply is parsed into FacilityFullDetailsResponse.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<FacilityFullDetailsResponse> getFacilityDetails(@Field("tag") String tag, @Field("society_id") String societyId,
                                                               @Field("facility_id") String facilityId, @Field("language_id") String languageId);

    /**
     * booking_id and user_id pick the record; the reply reuses the EmployeeAttendanceResponse
     * model.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<EmployeeAttendanceResponse> getFacilityAttendance(@Field("tag") String tag, @Field("society_id") String societyId,
                                                                 @Field("booking_id") String bookingId, @Field("user_id") String userId);

    /**
     * Identifies the user both by id and by country code plus mobile; the reply is parsed into
     * WalletResponse.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<WalletResponse> getMyTransaction(@Field("tag") String tag, @Field("society_id") String societyId,
                                                @Field("user_id") String userId, @Field("country_code") String countryCode,
                                                @Field("user_mobile") String userMobile, @Field("unit_id") String unitId);

    /**
     * Same four keys as getNotes, parsed into HousieGameInfoResponse.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<HousieGameInfoResponse> getHousieGameInfo(@Field("tag") String tag, @Field("society_id") String societyId,
                                                         @Field("user_id") String userId, @Field("language_id") String languageId);

    /**
     * Floor and block ids narrow the gallery; null values drop those keys from the body.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<GalleryResponse> getGallery(@Field("tag") String tag, @Field("society_id") String societyId,
                                           @Field("user_id") String userId, @Field("unit_id") String unitId,
                                           @Field("floor_id") String floorId, @Field("block_id") String blockId,
                                           @Field("language_id") String languageId);

    /**
     * Same five keys as getMemberList, parsed into ProfessionalDetailResponse.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<ProfessionalDetailResponse> getAbout(@Field("tag") String tag, @Field("society_id") String societyId,
                                                    @Field("user_id") String userId, @Field("unit_id") String unitId,
                                                    @Field("language_id") String languageId);

    /**
     * Sends society, user and language; the response model lives in the seasonalGreetings package.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<com.group.diamondestate.seasonalGreetings.SeasonalGreeatingNewResponse> getGreetings(@Field("tag") String tag,
            @Field("society_id") String societyId, @Field("user_id") String userId, @Field("language_id") String languageId);

    /**
     * Lists notes for a user within a society in the given language.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<NotesResponse> getNotes(@Field("tag") String tag, @Field("society_id") String societyId,
                                       @Field("user_id") String userId, @Field("language_id") String languageId);

    /**
     * share_with_admin is a String, so the flag's encoding is whatever the caller passes.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<CommonResponse> addNote(@Field("tag") String tag, @Field("society_id") String societyId,
                                       @Field("user_id") String userId, @Field("note_title") String noteTitle,
                                       @Field("note_description") String noteDescription,
                                       @Field("share_with_admin") String shareWithAdmin, @Field("language_id") String languageId);

    /**
     * Carries the same fields as addNote plus note_id, which picks the note to overwrite.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<CommonResponse> editNote(@Field("tag") String tag, @Field("note_id") String noteId,
                                        @Field("society_id") String societyId, @Field("user_id") String userId,
                                        @Field("note_title") String noteTitle, @Field("note_description") String noteDescription,
                                        @Field("share_with_admin") String shareWithAdmin, @Field("language_id") String languageId);

    /**
     * Sends note_id, user_id and language, without society_id.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<CommonResponse> deleteNote(@Field("tag") String tag, @Field("note_id") String noteId,
                                          @Field("user_id") String userId, @Field("language_id") String languageId);

    /**
     * common_id and vi_type travel with the report title and message; the reporter's user_name is
     * supplied by the client.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<CommonResponse> submitReport(@Field("tag") String tag, @Field("society_id") String societyId,
                                            @Field("user_id") String userId, @Field("user_name") String userName,
                                            @Field("unit_id") String unitId, @Field("language_id") String languageId,
                                            @Field("common_id") String commonId, @Field("vi_type") String viType,
                                            @Field("report_title") String reportTitle, @Field("message") String message);

    /**
     * Images and videos are lists of parts, each appended as its own part. An empty or null list
     * adds none, so a text-only post is possible.
     */
    @Multipart
    @POST("api")
    Observable<CommonResponse> addFeedPost(@Part("tag") RequestBody tag, @Part("society_id") RequestBody societyId,
                                           @Part("user_id") RequestBody userId, @Part("unit_id") RequestBody unitId,
                                           @Part("post_type") RequestBody postType, @Part List<MultipartBody.Part> images,
                                           @Part List<MultipartBody.Part> videos, @Part("post_msg") RequestBody postMsg,
                                           @Part("user_name") RequestBody userName, @Part("block_name") RequestBody blockName,
                                           @Part("old_pic") RequestBody oldPic, @Part("feed_id") RequestBody feedId,
                                           @Part("language_id") RequestBody languageId);

    /**
     * Each RequestBody in the list becomes a separate part named "messages[]". The images list
     * works like addFeedPost's, so a message can go without files.
     */
    @Multipart
    @POST("api")
    Observable<CommonResponse> addChatMsgGroupWithDoc(@Part("tag") RequestBody tag, @Part("society_id") RequestBody societyId,
                                                      @Part("chat_id_reply") RequestBody chatIdReply, @Part("user_id") RequestBody userId,
                                                      @Part("member_id") RequestBody memberId, @Part("send_to") RequestBody sendTo,
                                                      @Part("unit_id") RequestBody unitId, @Part("group_id") RequestBody groupId,
                                                      @Part("group_name") RequestBody groupName, @Part("unit_name") RequestBody unitName,
                                                      @Part("group_icon") RequestBody groupIcon, @Part("member_count") RequestBody memberCount,
                                                      @Part("messages[]") List<RequestBody> messages, @Part List<MultipartBody.Part> images,
                                                      @Part("user_profile") RequestBody userProfile, @Part("user_name") RequestBody userName,
                                                      @Part("block_name") RequestBody blockName, @Part("user_mobile") RequestBody userMobile,
                                                      @Part("message") RequestBody message, @Part("location_lat_long") RequestBody locationLatLong,
                                                      @Part("duration") RequestBody duration, @Part("public_mobile") RequestBody publicMobile);

    /**
     * chat_key alone, with the society, picks the conversation.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<ChatResponse> getChat(@Field("tag") String tag, @Field("society_id") String societyId,
                                     @Field("chat_key") String chatKey);

    /**
     * Same keys as getChatGroup; only the tag value the caller passes separates the two requests.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<ChatResponse> getGroupChat(@Field("tag") String tag, @Field("society_id") String societyId,
                                          @Field("group_id") String groupId);

    /**
     * member_id receives memberIds as one string, so several members must be joined into it by the
     * caller.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<ChatResponse> addChatGroup(@Field("tag") String tag, @Field("society_id") String societyId,
                                          @Field("user_id") String userId, @Field("group_name") String groupName,
                                          @Field("member_id") String memberIds);

    /**
     * Same three keys as getGroupChat, parsed into the same ChatResponse.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<ChatResponse> getChatGroup(@Field("tag") String tag, @Field("society_id") String societyId,
                                          @Field("group_id") String groupId);

    /**
     * Lists a user's chat groups, parsed into ChatResponse like the other chat reads.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<ChatResponse> getChatGroupList(@Field("tag") String tag, @Field("society_id") String societyId,
                                              @Field("user_id") String userId);

    /**
     * Takes member ids in a single member_id string, like addChatGroup.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<CommonResponse> addChatGroupMember(@Field("tag") String tag, @Field("society_id") String societyId,
                                                  @Field("group_id") String groupId, @Field("member_id") String memberIds);

    /**
     * chat_doc is a form string, not a file part. msg_date is also supplied by the client as text.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<CommonResponse> addChat(@Field("tag") String tag, @Field("society_id") String societyId,
                                       @Field("chat_key") String chatKey, @Field("user_id") String userId,
                                       @Field("user_id_to") String userIdTo, @Field("message") String msgData,
                                       @Field("msg_date") String msgDate, @Field("chat_doc") String chatDoc);

    /**
     * Sends society, user, unit and language; the reply is parsed into MemberListResponse.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<MemberListResponse> getMemberList(@Field("tag") String tag, @Field("society_id") String societyId,
                                                 @Field("user_id") String userId, @Field("unit_id") String unitId,
                                                 @Field("language_id") String languageId);

    /**
     * Same three keys as getSliderData, parsed into ComplainCategoryResponce.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<ComplainCategoryResponce> getComplainCategory(@Field("tag") String tag, @Field("society_id") String societyId,
                                                             @Field("language_id") String languageId);

    /**
     * Keyed by unit, not user.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<ComplainListResponse> getComplain(@Field("tag") String tag, @Field("society_id") String societyId,
                                                 @Field("unit_id") String unitId, @Field("language_id") String languageId);

    /**
     * Voice, photo and video are optional parts at the end. Any left null is skipped, so a
     * complaint can be filed with text only.
     */
    @Multipart
    @POST("api")
    Observable<ComplainResponse> addComplain(@Part("tag") RequestBody tag, @Part("society_id") RequestBody societyId,
                                             @Part("complain_title") RequestBody complainTitle, @Part("complain_desc") RequestBody complainDesc,
                                             @Part("complain_status") RequestBody complainStatus, @Part("unit_name") RequestBody unitName,
                                             @Part("unit_id") RequestBody unitId, @Part("user_id") RequestBody userId,
                                             @Part("complain_cat_id") RequestBody complainCatId, @Part("complain_sub_cat_id") RequestBody complainSubCatId,
                                             @Part("complain_type") RequestBody complainType, @Part("language_id") RequestBody languageId,
                                             @Part MultipartBody.Part voice, @Part MultipartBody.Part photo, @Part MultipartBody.Part video);

    /**
     * Adds complain_id and has no sub-category or complain_type part. Photo, voice and video are
     * each optional, as in addComplain.
     */
    @Multipart
    @POST("api")
    Observable<ComplainResponse> editComplain(@Part("tag") RequestBody tag, @Part("society_id") RequestBody societyId,
                                              @Part("complain_id") RequestBody complainId, @Part("complain_title") RequestBody complainTitle,
                                              @Part("complain_desc") RequestBody complainDesc, @Part MultipartBody.Part photo,
                                              @Part("unit_id") RequestBody unitId, @Part("user_id") RequestBody userId,
                                              @Part("unit_name") RequestBody unitName, @Part("complain_cat_id") RequestBody complainCatId,
                                              @Part("complain_status") RequestBody complainStatus, @Part MultipartBody.Part voice,
                                              @Part MultipartBody.Part video, @Part("language_id") RequestBody languageId);

    /**
     * block_id picks the block whose floors and units come back.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<FloorUnitResponse> getFloorUnitList(@Field("tag") String tag, @Field("society_id") String societyId,
                                                   @Field("block_id") String blockId, @Field("language_id") String languageId);

    /**
     * Keyed by unit; the reply is parsed into VehicleListResponse.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<VehicleListResponse> getVehicleList(@Field("tag") String tag, @Field("society_id") String societyId,
                                                   @Field("unit_id") String unitId, @Field("language_id") String languageId);

    /**
     * society_parking_id narrows the list to one parking area.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<ParkingListResponse> getParkingList(@Field("tag") String tag, @Field("society_id") String societyId,
                                                   @Field("society_parking_id") String societyParkingId, @Field("language_id") String languageId);

    /**
     * Sends parking_id with unit and user ids.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<CommonResponse> addParkingRequest(@Field("tag") String tag, @Field("society_id") String societyId,
                                                 @Field("parking_id") String parkingId, @Field("unit_id") String unitId,
                                                 @Field("user_id") String userId, @Field("language_id") String languageId);

    /**
     * Keyed by unit and language; the reply is parsed into ExVisitorResponse.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<ExVisitorResponse> getExVisitor(@Field("tag") String tag, @Field("society_id") String societyId,
                                               @Field("unit_id") String unitId, @Field("language_id") String languageId);

    /**
     * visitor_id picks one visitor within the unit.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<FrequentResponse> getFrequentDetail(@Field("tag") String tag, @Field("society_id") String societyId,
                                                   @Field("user_id") String userId, @Field("unit_id") String unitId,
                                                   @Field("visitor_id") String visitorId, @Field("language_id") String languageId);

    /**
     * The response model comes from the requestUserParking package rather than networkResponce.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<ParkingTypeResponse> getParkingType(@Field("tag") String tag, @Field("society_id") String societyId,
                                                   @Field("language_id") String languageId);

    /**
     * Sends both request_user_id and request_id besides the caller's own user_id.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<RequestResponseDetail> getRequestDetail(@Field("tag") String tag, @Field("society_id") String societyId,
                                                       @Field("user_id") String userId, @Field("request_user_id") String requestUserId,
                                                       @Field("request_id") String requestId, @Field("language_id") String languageId);

    /**
     * Sends user_type with the user and unit ids.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<UnitHistoryResponse> getUnitHistory(@Field("tag") String tag, @Field("society_id") String societyId,
                                                   @Field("user_id") String userId, @Field("unit_id") String unitId,
                                                   @Field("user_type") String userType, @Field("language_id") String languageId);

    /**
     * Keyed only by society and language.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<CardResponse> getVisitCards(@Field("tag") String tag, @Field("society_id") String societyId,
                                           @Field("language_id") String languageId);

    /**
     * Lists blocks for registration using the society and language only.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<BlockResponse> getBlockListRegistration(@Field("tag") String tag, @Field("society_id") String societyId,
                                                       @Field("language_id") String languageId);

    /**
     * Each list element becomes its own pair under the bracketed key, so two members give two
     * member_first_name[] pairs. Entries line up across the six lists only by position, so keep
     * them equal in length and order.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<CommonResponse> addUserRegistration(@Field("tag") String tag, @Field("society_id") String societyId,
                                                   @Field("block_id") String blockId, @Field("floor_id") String floorId,
                                                   @Field("unit_id") String unitId, @Field("user_type") String userType,
                                                   @Field("user_first_name") String firstName, @Field("user_last_name") String lastName,
                                                   @Field("country_code") String countryCode, @Field("user_mobile") String mobile,
                                                   @Field("member_first_name[]") List<String> memberFirstNames,
                                                   @Field("member_last_name[]") List<String> memberLastNames,
                                                   @Field("member_relation[]") List<String> memberRelations,
                                                   @Field("member_email[]") List<String> memberEmails,
                                                   @Field("member_country_code[]") List<String> memberCountryCodes,
                                                   @Field("member_mobile[]") List<String> memberMobiles,
                                                   @Field("language_id") String languageId);

    /**
     * request_id picks the request; title and description replace its text.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<CommonResponse> editRequest(@Field("tag") String tag, @Field("society_id") String societyId,
                                           @Field("user_id") String userId, @Field("request_id") String requestId,
                                           @Field("request_title") String requestTitle,
                                           @Field("request_description") String requestDescription,
                                           @Field("language_id") String languageId);

    /**
     * Same five keys as getMemberList, parsed into RequestResponse.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<RequestResponse> getRequestList(@Field("tag") String tag, @Field("society_id") String societyId,
                                               @Field("user_id") String userId, @Field("unit_id") String unitId,
                                               @Field("language_id") String languageId);

    /**
     * Same five keys as getUnitReport, parsed into UnitProgressResponse.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<UnitProgressResponse> getUnitProgress(@Field("tag") String tag, @Field("society_id") String societyId,
                                                     @Field("user_id") String userId, @Field("unit_id") String unitId,
                                                     @Field("language_id") String languageId);

    /**
     * Sends society, user, unit and language; the reply is parsed into UnitReportResponse.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<UnitReportResponse> getUnitReport(@Field("tag") String tag, @Field("society_id") String societyId,
                                                 @Field("user_id") String userId, @Field("unit_id") String unitId,
                                                 @Field("language_id") String languageId);

    // ---- offer server (JSON bodies) ----

    @POST("offer/category_list")
    Observable<CategoryListResponse> getOfferCategoryList(@Header("key") String key, @Body GetOfferCategory body);

    /**
     * The body object is serialized by the Retrofit instance's converter and carries no tag; the
     * "key" header is omitted if passed null.
     */
    @POST("offer/store_list")
    Observable<StoreListResponse> getOfferStoreList(@Header("key") String key, @Body GetStoreList body);

    /**
     * Back to the form-encoded "api" path; no unit_id is sent.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<com.group.diamondestate.referFriend.ReferFriendResponse> getReferFriend(@Field("tag") String tag, @Field("society_id") String societyId,
                                                                                       @Field("user_id") String userId, @Field("language_id") String languageId);

    /**
     * refer_friend_id is sent even when adding, next to the referral's budget, preferred location
     * and property preferences.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<CommonResponse> addReferFriend(@Field("tag") String tag, @Field("refer_friend_id") String referFriendId,
                                              @Field("society_id") String societyId, @Field("user_id") String userId,
                                              @Field("refer_name") String referName, @Field("refer_mobile_number") String referMobileNumber,
                                              @Field("bhk") String bhk, @Field("budget") String budget, @Field("remark") String remark,
                                              @Field("looking_for") String lookingFor, @Field("property_status") String propertyStatus,
                                              @Field("preferred_location") String preferredLocation,
                                              @Field("property_facing") String propertyFacing, @Field("language_id") String languageId);

    /**
     * Identifies the referral by refer_friend_id and society, with no user_id.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<CommonResponse> deleteReferFriend(@Field("tag") String tag, @Field("refer_friend_id") String referFriendId,
                                                 @Field("society_id") String societyId, @Field("language_id") String languageId);

    /**
     * Twenty-seven parameters, each text value wrapped in a RequestBody. The photos list adds one
     * part per element, so an empty list posts the property without images.
     */
    @Multipart
    @POST("api")
    Observable<CommonResponse> addProperty(@Part("tag") RequestBody tag, @Part("rent_sale_id") RequestBody rentSaleId,
                                           @Part("society_id") RequestBody societyId, @Part("unit_id") RequestBody unitId,
                                           @Part("user_id") RequestBody userId, @Part("property_holder_name") RequestBody holderName,
                                           @Part("property_for") RequestBody propertyFor, @Part("property_type") RequestBody propertyType,
                                           @Part("property_category") RequestBody propertyCategory, @Part("bedroom") RequestBody bedroom,
                                           @Part("bathroom") RequestBody bathroom, @Part("balcony") RequestBody balcony,
                                           @Part("car_parking") RequestBody carParking, @Part("puja_ghar") RequestBody pujaGhar,
                                           @Part("kitchen") RequestBody kitchen, @Part("cabins") RequestBody cabins, @Part("seats") RequestBody seats,
                                           @Part("property_address") RequestBody address, @Part("property_area_super") RequestBody areaSuper,
                                           @Part("expected_price") RequestBody price, @Part("other_charges_edit") RequestBody otherCharges,
                                           @Part("maintence") RequestBody maintenance, @Part("deposit") RequestBody deposit,
                                           @Part("stamp_duaty") RequestBody stampDuty, @Part("negotiable") RequestBody negotiable,
                                           @Part List<MultipartBody.Part> photos, @Part("language_id") RequestBody languageId);

    /**
     * Same header-and-JSON-body pattern as getOfferCategoryList, with fully qualified request and
     * response types.
     */
    @POST("offer/category_offer_list")
    Observable<com.group.diamondestate.offer.responses.CategoryOfferListResponse> getCategoryOfferList(@Header("key") String key, @Body com.group.diamondestate.offer.model.GetOfferList body);

    /**
     * Posts a GetStoreOffer JSON body with the "key" header; no form field or tag is involved.
     */
    @POST("offer/store_offer_list")
    Observable<com.group.diamondestate.offer.responses.StoreOfferResponse> getStoreOfferList(@Header("key") String key, @Body com.group.diamondestate.offer.model.GetStoreOffer body);
}
