/*
 * The stand-in server's one table: each request tag the app sends, with the operation, the store's collection,
 * and for lists the response key and the filters (request field -> item key); for get, edit and delete the id
 * (request field -> item key) and any filters; for add the new item's id key. An object answer is the stored
 * object with, for each of its lists (collection:response key), the collection's items that the filters match.
 * A response key may be a dotted path ("data.store_list"). Save edits the item the request names by its id, or
 * adds one when the request names none. A page answers the stored text (an HTML page) as it is.
 */
package standin;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

final class Routes {

    static final class Route {
        String op;
        String collection;
        String key;
        String idField;
        String idKey;
        String skip;
        /** The page size of a skip route: as many items as the app pages by. */
        int page;
        final Map<String, String> filters = new LinkedHashMap<>();
        final Map<String, String> lists = new LinkedHashMap<>();
        /** nest=collection:key:joinKey puts into each listed item, at key, the collection's items with its joinKey value. */
        String[] nest;
        /** taken=collection:key marks each listed item that has key unavailable when an item of the collection
         *  that the filters match holds its key value among its comma-separated values. */
        String[] taken;
        /** copy=from:to answers each listed item's key "to" with its stored key "from". */
        String[] copy;
        /** split=key:itemKey answers each listed item's key, stored as comma-separated values (a form's array, such
         *  as its uploaded files' URLs), as a list of objects that hold each value at itemKey. */
        String[] split;
        /** sum=key:amountKey:statusKey:status,... answers key with the total of amountKey over the listed items
         *  whose statusKey is status (written !status: is not). */
        String[] sums;
        /** where=itemKey:value leaves out of an object's lists each item that holds another value at itemKey. */
        String[] where;
        /** as=field:key,... the request's fields under other keys ("=text:key" a fixed text): a list puts them into
         *  each item it answers; with then=tag they are the fields handed to the route of that tag, which a save runs
         *  after its own when the request's fields equal each when=field:value. */
        final Map<String, String> as = new LinkedHashMap<>();
        String then;
        final Map<String, String> when = new LinkedHashMap<>();
        /** flag=collection:joinKey:flagKey sets flagKey on each listed item to whether the collection holds an item with its
         *  joinKey value, and puts in that item's fields it lacks (a penalty's payment request and its id). */
        String[] flag;
        /** during=startField:endField: "none" counts only the items whose times overlap the request's. */
        String[] during;
        /** per=field: an object route answers the stored object "collection_value" of the request field's value when
         *  the store has one, else the collection's own (a language's texts, else the English ones). */
        String per;
        /** mark=field:value:key:set with of=field:collection:itemKey,...: a save whose request's field is value sets key to
         *  set on each item of each collection whose itemKey is the request's field (a paid due is paid). */
        String[] mark;
        String[] of;
        /** stamp=key: add and edit set key on the item to the day's date, as the default data's dates read (yyyy-MM-dd). */
        String stamp;
    }

    /**
     * tag, then "op collection [key=responseKey] [by=field:itemKey,...] [id=field:itemKey] [list=collection:key,...]
     * [skip=field:size] [taken=collection:key] [flag=collection:joinKey:flagKey] [during=start:end] [per=field]
     * [copy=from:to] [sum=...]"; skip drops as many of a list's first items as the request field says (a paging offset)
     * and answers one page of size items; a filter's item key ending in * matches when the request's value is one of
     * the item's comma-separated values. Op "none" answers 200 when no item of the collection matches the filters,
     * else 201. Also [where=itemKey:value] [split=key:itemKey] [as=field:key,...] [then=tag when=field:value,...]
     * [stamp=key] [mark=field:value:key:set of=field:collection:itemKey,...]: see Route.
     */
    private static final String[][] TABLE = {
            {"getVersion", "object version"},
            {"terms", "page terms"},
            {"getAppMenu", "object homeMenu list=appmenu:appmenu,sliders:slider by=society_id:society_id"},
            {"getLanguageValues", "object language per=language_id"},
            {"getLocalServiceProviders", "list serviceProviders key=local_service_provider by=society_id:society_id"},
            {"getNearByServiceProviders", "list serviceProviderUsers key=service_provider by=service_provider_category_id:service_provider_category_id,service_provider_sub_category_id:service_provider_sub_category_id"},
            {"getSlider", "list sliders key=slider by=society_id:society_id"},
            {"getTeamDetails", "object team"},
            {"send_feedback", "add feedback id=feedback_id:feedback_id"},
            {"request_society", "add societyRequests id=society_request_id:society_request_id"},
            {"getDashboardData", "object dashboard"},
            {"getCountries", "list countries key=place"},
            {"getStates", "list states key=place by=country_id:country_id"},
            {"getCities", "list stateCities key=place by=state_id:state_id"},
            {"getSocietyList", "list societies key=society by=country_id:country_id,state_id:state_id,city_id:city_id"},
            {"getLanguage", "list languages key=language by=country_id:country_id"},
            {"user_login", "get users id=user_mobile:user_mobile by=society_id:society_id,country_code:country_code"},
            {"GetTimelineSociety", "list serviceFeeds key=feed by=society_id:society_id,category:category_id skip=limit:10"},
            {"getFeed", "list feeds key=feed by=society_id:society_id skip=limit:10 split=feed_img:feed_img"},
            {"addFeedPost", "add feeds id=feed_id:feed_id"},
            {"getSavedFeed", "list savedFeeds key=feed by=society_id:society_id,user_id:saved_by split=feed_img:feed_img"},
            {"getFeedDetails", "list feeds key=feed by=society_id:society_id,feed_id:feed_id split=feed_img:feed_img"},
            {"getFeedComment", "list feedComments key=comment by=society_id:society_id,feed_id:feed_id"},
            {"addFeedComment", "add feedComments id=comment_id:comment_id"},
            {"getTimelineNotification", "list timelineNotifications key=notification by=society_id:society_id,user_id:user_id"},
            {"getDiscussion", "list discussions key=discussion by=society_id:society_id"},
            {"getDiscussionDetails", "list discussionComments key=comment by=discussion_forum_id:discussion_forum_id nest=discussionSubComments:sub_comments:comment_id"},
            {"addDiscussionComment", "add discussionComments id=comment_id:comment_id"},
            {"addDiscussionSubComment", "add discussionSubComments id=sub_comment_id:sub_comment_id"},
            {"getEmoji", "list emojiCategories key=emoji_category"},
            {"deleteDiscussionComment", "delete discussionComments id=comment_id:comment_id"},
            {"deleteDiscussionSubComment", "delete discussionSubComments id=comment_id:sub_comment_id"},
            {"getRentSell", "list properties key=property by=society_id:society_id,unit_id:unit_id,user_id:user_id copy=expected_price:expected_price_edit split=property_photo:property_photo"},
            {"getRentSellAll", "list properties key=property by=society_id:society_id copy=expected_price:expected_price_edit split=property_photo:property_photo"},
            {"deleteMyproperty", "delete properties id=property_id:rent_sale_id"},
            {"addProperty", "add properties id=rent_sale_id:rent_sale_id stamp=modify_date"},
            {"editProperty", "edit properties id=rent_sale_id:rent_sale_id stamp=modify_date"},
            {"getMultiUnitsFast", "object unitSettings list=units:units by=user_mobile:user_mobile,society_id:society_id"},
            {"user_logout", "get users id=user_id:user_id"},
            {"userClubLogout", "get users id=user_id:user_id"},
            {"balancesheet_pdf", "list balanceSheets key=balancesheet by=society_id:society_id"},
            {"getNotificationList", "list notifications key=notification by=society_id:society_id,user_id:user_id"},
            {"getBuildingDetails", "list committee key=commitie by=society_id:society_id"},
            {"getBillNew", "object billMonth list=billDues:bill by=society_id:society_id,unit_id:unit_id,year:year,month:month"
                    + " sum=paid_bill:total_due_amount:paid_status:1,remaining_bill:total_due_amount:paid_status:!1"},
            {"getList", "list penalties key=penalty by=society_id:society_id,user_id:user_id,unit_id:unit_id flag=paymentRequests:penalty_id:already_request"},
            {"getPendingDue", "object pendingDues list=maintenanceDues:maintenance,billDues:bill,penalties:penalty by=society_id:society_id,unit_id:unit_id where=paid_status:0"},
            {"deleteRequest", "delete paymentRequests id=payment_request_id:payment_request_id"},
            {"getPaymentGateway", "list paymentGateways key=payment_getway by=society_id:society_id as=payment_amount:transaction_amount"},
            {"initiateTransaction", "add transactions id=society_transection_id:society_transection_id"},
            {"updateTransaction", "save transactions id=society_transection_id:society_transection_id then=bookFacility when=payment_status:success,payment_for_type:facility "
                    + "mark=payment_status:success:paid_status:1 of=payment_penalty_id:penalties:penalty_id,payment_received_bill_id:billDues:receive_bill_id,"
                    + "payment_received_maintenance_id:maintenanceDues:receive_maintenance_id "
                    + "as=society_id:society_id,unit_id:unit_id,user_id:user_id,payment_facility_master_id:facility_id,payment_for_name:facility_name,"
                    + "payment_booked_date:booked_date,payment_facility_package_id:facility_package_id,payment_selected_slot_ids:facility_slot_id,"
                    + "payment_start_time_days:booking_start_time,payment_end_time_days:booking_end_time,payment_person:no_of_person,"
                    + "payment_grand_total_amount:receive_amount,=1:is_paid_facility,payment_selected_user_ids:booking_selected_user_ids,"
                    + "payment_selected_user_names:booking_selected_user_name,payment_selected_user_mobile:booking_selected_user_mobile"},
            {"readDoc", "get documents id=document_id:document_id"},
            {"deleteDoc", "delete documents id=document_id:document_id"},
            {"addDoc", "add documents id=document_id:document_id"},
            {"getDocuments", "list documentCategories key=document_category by=society_id:society_id nest=documents:list:doc_type"},
            {"acceptChild", "edit visitors id=visitor_id:visitor_id"},
            {"getEventListNew", "object events list=upcomingEvents:event_upcoming,completedEvents:event_completed by=society_id:society_id"},
            {"getFacilityCategory", "list facilities key=facility_category by=society_id:society_id"},
            {"getFacilitySubCategory", "list subFacilities key=facility_sub_category by=society_id:society_id,facility_id:facility_category_id"},
            {"getMyBooking", "list bookings key=booking by=society_id:society_id,unit_id:unit_id,user_id:user_id"},
            {"getFacilityTimeSlot", "object facilitySlots list=facilityPackages:facility_package,facilitySlots:time_slot by=society_id:society_id,facility_id:facility_id,booked_date:booked_date taken=bookings:facility_slot_id"},
            {"bookFacility", "add bookings id=booking_id:booking_id"},
            {"checkFacilityAvailability", "none bookings by=society_id:society_id,facility_category_id:facility_category_id,booked_date:booked_date during=booking_start_time:booking_end_time"},
            {"getFacilityDetails", "object facilityDetails list=facilityTimings:time_slot,facilitySchedules:facility_schedule,facilityPackages:facility_package,"
                    + "weeklyMaintenance:weekly_maintainace,dateMaintenance:date_wise_maintainace by=society_id:society_id,facility_id:facility_id"},
            {"getFacilityAttendance", "list facilityAttendance key=in_out_time by=society_id:society_id,booking_id:booking_id,user_id:user_id"},
            {"getMyEvents", "list myEvents key=event by=society_id:society_id,unit_id:unit_id,user_id:user_id"},
            {"cancelEventPasses", "delete myEvents id=event_attend_id:event_attend_id by=society_id:society_id,user_id:user_id"},
            {"getEventPasses", "list eventPasses key=passes by=society_id:society_id,user_id:user_id,event_id:event_id,event_attend_id:event_attend_id"},
            {"getTransaction", "get wallets id=user_id:user_id by=society_id:society_id"},
            {"getGameNew", "list games key=game by=society_id:society_id"},
            {"getGallery", "list galleries key=event by=society_id:society_id"},
            {"getGreetings", "list greetings key=greeting by=society_id:society_id"},
            {"getAbout", "get professionals id=user_id:user_id by=society_id:society_id"},
            {"getNotes", "list notes key=notes by=society_id:society_id,user_id:user_id"},
            {"addNote", "add notes id=note_id:note_id"},
            {"editNote", "edit notes id=note_id:note_id"},
            {"deleteNote", "delete notes id=note_id:note_id"},
            {"addReport", "add reports id=report_id:report_id"},
            {"getMemberList", "list members key=member by=society_id:society_id"},
            {"getChat", "list chats key=chat by=society_id:society_id,chat_key:chat_key"},
            {"addChat", "add chats id=chat_id:chat_id"},
            {"getGroupChat", "list groupChats key=chat by=society_id:society_id,group_id:group_id"},
            {"addChatMsgGroup", "add groupChats id=chat_id:chat_id"},
            {"addChatGroup", "add chatGroups id=group_id:group_id"},
            {"getChatGroup", "get chatGroups id=group_id:group_id by=society_id:society_id"},
            {"getChatGroupList", "list chatGroups key=group by=society_id:society_id,user_id:member_id*"},
            {"addChatGroupMember", "edit chatGroups id=group_id:group_id by=society_id:society_id"},
            {"getComplainCategory", "object complainSettings list=complainCategories:complain_category by=society_id:society_id"},
            {"getComplain", "list complaints key=complain by=society_id:society_id,unit_id:unit_id"},
            {"addComplainNew", "add complaints id=complain_id:complain_id"},
            {"editComplainNew", "edit complaints id=complain_id:complain_id"},
            {"getVisitCard", "list visitCards key=visit_card by=society_id:society_id"},
            {"addUserRegistration", "add pendingMembers id=user_id:user_id"},
            {"getBlock", "object blockList list=blocks:block,memberTypes:member_type by=society_id:society_id"},
            {"getFloorandUnit", "list floorUnits key=units by=society_id:society_id,block_id:block_id"},
            {"getVehicleList", "list vehicles key=vehicle by=society_id:society_id,unit_id:unit_id"},
            {"getFrequentlyVisitor", "list frequentVisitors key=visitor by=society_id:society_id,unit_id:unit_id"},
            {"getFrequentlyDetails", "get frequentVisitors id=visitor_id:visitor_id by=society_id:society_id"},
            {"getBlockList", "list parkings key=sBlocks by=society_id:society_id"},
            {"getParkingList", "list parkingSlots key=parking by=society_id:society_id,society_parking_id:society_parking_id"},
            {"addParkingRequest", "edit parkingSlots id=parking_id:parking_id by=society_id:society_id"},
            {"getRequestList", "list requests key=request by=society_id:society_id,user_id:user_id"},
            {"getRequestDetail", "get requests id=request_id:request_id"},
            {"editRequest", "edit requests id=request_id:request_id"},
            {"getUnitProgress", "object unitProgress list=unitPayments:payment_report by=society_id:society_id,unit_id:unit_id"
                    + " sum=total_unit_paid_amount:payment_amount:payment_status:!0,total_unit_un_paid_amount:payment_amount:payment_status:0"},
            {"getUnitReport", "list unitReports key=unit_report by=society_id:society_id,unit_id:unit_id"},
            {"getUnitHistory", "list unitHistory key=unit_history by=society_id:society_id,unit_id:unit_id"},
            {"category_list", "object offer list=offerCategories:data.category_list"},
            {"store_list", "object offer list=offerStores:data.store_list"},
            {"getReferFriend", "list referFriends key=refer_friend by=society_id:society_id,user_id:user_id"},
            {"addReferFriend", "add referFriends id=refer_friend_id:refer_friend_id"},
            {"editReferFriend", "edit referFriends id=refer_friend_id:refer_friend_id"},
            {"deleteReferFriend", "delete referFriends id=refer_friend_id:refer_friend_id"},
            {"category_offer_list", "object offer list=offers:data.offers_list by=category_slug:category_slug"},
            {"store_offer_list", "object offer list=offers:data.offers_list by=store_slug:store_slug"},
    };

    private static final Map<String, Route> ROUTES = new HashMap<>();

    static {
        for (String[] row : TABLE) {
            String[] words = row[1].split(" ");
            Route route = new Route();
            route.op = words[0];
            route.collection = words[1];
            route.key = words[1];
            for (int i = 2; i < words.length; i++) {
                String value = words[i].substring(words[i].indexOf('=') + 1);
                if (words[i].startsWith("key=")) route.key = value;
                else if (words[i].startsWith("skip=")) {
                    route.skip = value.split(":")[0];
                    route.page = Integer.parseInt(value.split(":")[1]);
                } else if (words[i].startsWith("flag=")) route.flag = value.split(":");
                else if (words[i].startsWith("during=")) route.during = value.split(":");
                else if (words[i].startsWith("per=")) route.per = value;
                else if (words[i].startsWith("stamp=")) route.stamp = value;
                else if (words[i].startsWith("nest=")) route.nest = value.split(":");
                else if (words[i].startsWith("taken=")) route.taken = value.split(":");
                else if (words[i].startsWith("copy=")) route.copy = value.split(":");
                else if (words[i].startsWith("split=")) route.split = value.split(":");
                else if (words[i].startsWith("sum=")) route.sums = value.split(",");
                else if (words[i].startsWith("where=")) route.where = value.split(":");
                else if (words[i].startsWith("then=")) route.then = value;
                else if (words[i].startsWith("mark=")) route.mark = value.split(":");
                else if (words[i].startsWith("of=")) route.of = value.split(",");
                else if (words[i].startsWith("as=") || words[i].startsWith("when=")) {
                    for (String pair : value.split(",")) (words[i].startsWith("as=") ? route.as : route.when).put(pair.split(":")[0], pair.split(":")[1]);
                }
                else if (words[i].startsWith("by=")) {
                    for (String pair : value.split(",")) route.filters.put(pair.split(":")[0], pair.split(":")[1]);
                } else if (words[i].startsWith("list=")) {
                    for (String pair : value.split(",")) route.lists.put(pair.split(":")[0], pair.split(":")[1]);
                } else if (words[i].startsWith("id=")) {
                    route.idField = value.split(":")[0];
                    route.idKey = value.split(":")[1];
                }
            }
            ROUTES.put(row[0], route);
        }
    }

    static Route find(String tag) {
        return tag == null ? null : ROUTES.get(tag);
    }

    private Routes() {
    }
}
