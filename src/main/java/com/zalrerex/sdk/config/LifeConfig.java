/*
 * Holds the live-broadcast configuration as a tree of plain public-field beans that a JSON parser
 * fills: global feature switches, tab content, an ad list, a goods list and a pop-up list. Every
 * type here has a static objectFromData that passes a JSON string and its own class to
 * ViewStyler.fromJson, so a caller can parse the whole document or just one fragment, such as a
 * single switch. The types hold no logic and share no state. All switch beans except IntroBean and
 * FixedLinkBean carry an int enable field. The Gson SerializedName annotations rename the fields
 * whose JSON keys differ from their Java names.
 */
package com.zalrerex.sdk.config;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import style.ViewStyler;

/**
 * 直播配置
 */
public class LifeConfig {

    /**
     * Feature switches, one level deeper under the switcher key; like every object and list field
     * here, it keeps the Java default null if the parser never sets it, so readers must null-check
     * each level.
     */
    public GlobalBean global;
    public ContentBean content;
    /**
     * The JSON key is adlist, all lower case, and the annotation binds it to adList; renaming the
     * Java field leaves parsing unaffected, but changing the annotation value does not.
     */
    @SerializedName("adlist")
    public List<AdItemBean> adList;
    /**
     * Each GoodsBean keeps the order of the JSON array; nothing here sorts or filters the entries,
     * for example by putaway.
     */
    public List<GoodsBean> goods;


    /**
     * Parses a whole configuration document; what comes back for malformed or empty input, null or
     * an exception, is decided inside ViewStyler.fromJson.
     */
    public static LifeConfig objectFromData(String str) {

        return ViewStyler.fromJson(str, LifeConfig.class);
    }


    /**
     * Mirrors the JSON nesting, where the switch set sits under its own key instead of directly
     * under global.
     */
    public static class GlobalBean {

        /**
         * switch is a Java keyword and cannot name a field, so the field is switchX and the
         * annotation maps the switcher key onto it.
         */
        @SerializedName("switcher")
        public SwitchBean switchX;


        public static GlobalBean objectFromData(String str) {

            return ViewStyler.fromJson(str, GlobalBean.class);
        }

        /**
         * One bean per feature. Each field is parsed on its own, so a feature missing from the
         * JSON leaves its field null rather than a bean with enable 0.
         */
        public static class SwitchBean {

            public NumberBean number;
            public LikeBean like;
            /**
             * 打赏
             */
            public RewardBean reward;
            public Document document;
            public AdBean ad;
            public ServiceBean service;
            public RedPackBean redPack;
            public InvitationListBean invitationList;
            public CountDownBean countDown;
            /**
             * Resolves to SwitchBean.StoreBean with name, enable, type and a DataBean; the
             * StoreBean nested in MoreBean.DataBean is a different class with only enable and url.
             */
            public StoreBean store;
            public InviteRankingBean inviteRanking;
            public BackgroundBean background;
            public FocusBean focus;
            /**
             * The simple name resolves to SwitchBean.PopUpBean declared below (enable, data,
             * playback), because the member class shadows the top-level LifeConfig.PopUpBean used
             * for the popUps list.
             */
            public PopUpBean popUp;
            public QuestionBean question;
            public IntroBean intro;
            public FixedLinkBean fixedLink;
            public EntranceTipsBean entranceTips;
            public BannerBean banner;
            public PptbackgroundBean pptbackground;
            public MenuBean menu;
            public ChatTimeBean chatTime;
            public MoreBean more;
            public WarmupBean warmup;//预加载


            public static SwitchBean objectFromData(String str) {

                return ViewStyler.fromJson(str, SwitchBean.class);
            }

            /**
             * Holds its own enable and name plus two sub-switches, accumulation and popularity,
             * each with a separate enable; popularity also carries an int num.
             */
            public static class NumberBean {

                public int enable;
                public String name;
                public AccumulationBean accumulation;
                public PopularityBean popularity;

                public static NumberBean objectFromData(String str) {

                    return ViewStyler.fromJson(str, NumberBean.class);
                }

                public static class AccumulationBean {

                    public int enable;

                    public static AccumulationBean objectFromData(String str) {

                        return ViewStyler.fromJson(str, AccumulationBean.class);
                    }
                }

                public static class PopularityBean {

                    public int num;
                    public int enable;

                    public static PopularityBean objectFromData(String str) {

                        return ViewStyler.fromJson(str, PopularityBean.class);
                    }
                }
            }

            public static class LikeBean {

                public String name;
                public int enable;

                public static LikeBean objectFromData(String str) {

                    return ViewStyler.fromJson(str, LikeBean.class);
                }
            }

            public static class Document {

                public int enable;

                public static Document objectFromData(String str) {

                    return ViewStyler.fromJson(str, Document.class);
                }
            }

            public static class AdBean {

                public int enable;

                public static AdBean objectFromData(String str) {

                    return ViewStyler.fromJson(str, AdBean.class);
                }
            }

            public static class RewardBean {
                public String type;
                public String name;
                public int enable;

                public static RewardBean objectFromData(String str) {

                    return ViewStyler.fromJson(str, RewardBean.class);
                }
            }

            public static class CountDownBean {

                public String name;
                public int enable;

                public static CountDownBean objectFromData(String str) {

                    return ViewStyler.fromJson(str, CountDownBean.class);
                }
            }

            /**
             * Its DataBean (url and qrcode strings) is a separate class from the DataBean types in
             * FocusBean, PopUpBean and MoreBean, even though all share the same simple name.
             */
            public static class StoreBean {
                public String name;
                public int enable;
                public DataBean data;
                public int type;


                public static class DataBean {
                    public String url;
                    public String qrcode;


                    public static DataBean objectFromData(String str) {

                        return ViewStyler.fromJson(str, DataBean.class);
                    }
                }

                public static StoreBean objectFromData(String str) {

                    return ViewStyler.fromJson(str, StoreBean.class);
                }
            }

            public static class InviteRankingBean {
                public String name;
                public int enable;


                public static InviteRankingBean objectFromData(String str) {

                    return ViewStyler.fromJson(str, InviteRankingBean.class);
                }
            }

            public static class BackgroundBean {
                public String url;
                public int enable;


                public static BackgroundBean objectFromData(String str) {

                    return ViewStyler.fromJson(str, BackgroundBean.class);
                }
            }

            public static class FocusBean {
                public String name;
                public int enable;
                public DataBean data;

                /**
                 * Here popUp is an int, while SwitchBean.popUp is a whole bean; the same key name
                 * takes a number inside focus data.
                 */
                public static class DataBean {
                    public String url;
                    public int popUp;


                    public static DataBean objectFromData(String str) {

                        return ViewStyler.fromJson(str, DataBean.class);
                    }
                }

                public static FocusBean objectFromData(String str) {

                    return ViewStyler.fromJson(str, FocusBean.class);
                }
            }

            /**
             * Switch-level pop-up settings: one DataBean of name, title and image strings plus an
             * int playback. This is separate from the list of pop-up ads in LifeConfig.popUps.
             */
            public static class PopUpBean {
                public int enable;
                public DataBean data;
                public int playback;

                public static class DataBean {
                    public String name;
                    public String title;
                    public String image;


                    public static DataBean objectFromData(String str) {

                        return ViewStyler.fromJson(str, DataBean.class);
                    }
                }

                public static PopUpBean objectFromData(String str) {

                    return ViewStyler.fromJson(str, PopUpBean.class);
                }
            }

            public static class QuestionBean {
                public int enable;


                public static QuestionBean objectFromData(String str) {

                    return ViewStyler.fromJson(str, QuestionBean.class);
                }
            }

            public static class ServiceBean {
                public int enable;


                public static ServiceBean objectFromData(String str) {

                    return ViewStyler.fromJson(str, ServiceBean.class);
                }
            }

            public static class RedPackBean {
                public String name;
                public int enable;


                public static RedPackBean objectFromData(String str) {

                    return ViewStyler.fromJson(str, RedPackBean.class);
                }
            }

            public static class InvitationListBean {
                public String name;
                public int enable;


                public static InvitationListBean objectFromData(String str) {

                    return ViewStyler.fromJson(str, InvitationListBean.class);
                }
            }

            /**
             * Has no enable field, unlike most switches; H5Url, capital H included, is used as the
             * JSON key because no annotation renames it.
             */
            public static class IntroBean {
                public String name;
                public String url;
                public String H5Url;

                public static IntroBean objectFromData(String str) {

                    return ViewStyler.fromJson(str, IntroBean.class);
                }
            }

            /**
             * Also has no enable field; it holds only a name and a type string.
             */
            public static class FixedLinkBean {
                public String name;
                public String type;


                public static FixedLinkBean objectFromData(String str) {

                    return ViewStyler.fromJson(str, FixedLinkBean.class);
                }


            }

            public static class EntranceTipsBean {
                public String name;
                public int enable;


                public static EntranceTipsBean objectFromData(String str) {

                    return ViewStyler.fromJson(str, EntranceTipsBean.class);
                }


            }

            /**
             * data holds BannerItem entries, a sibling class in SwitchBean rather than one nested
             * in BannerBean, so BannerItem.objectFromData can parse one entry on its own.
             */
            public static class BannerBean {
                public String name;
                public int enable;
                public List<BannerItem> data;

                public static BannerBean objectFromData(String str) {

                    return ViewStyler.fromJson(str, BannerBean.class);
                }
            }

            public static class BannerItem {
                public String link;
                public String imgurl;
                /**
                 * loading and pcLoading are Boolean wrappers, not boolean, so they stay null when
                 * their key is absent; unboxing one directly in a condition then throws
                 * NullPointerException.
                 */
                public Boolean loading;
                public String pcImgurl;
                public Boolean pcLoading;
                public int type;
                public String tel;

                public static BannerItem objectFromData(String str) {

                    return ViewStyler.fromJson(str, BannerItem.class);
                }

            }


            public static class PptbackgroundBean {
                public int enable;
                public String url;


                public static PptbackgroundBean objectFromData(String str) {

                    return ViewStyler.fromJson(str, PptbackgroundBean.class);
                }


            }

            public static class MenuBean {
                public String name;
                public int enable;


                public static MenuBean objectFromData(String str) {

                    return ViewStyler.fromJson(str, MenuBean.class);
                }


            }

            public static class ChatTimeBean {
                public String name;
                public int enable;


                public static ChatTimeBean objectFromData(String str) {

                    return ViewStyler.fromJson(str, ChatTimeBean.class);
                }


            }

            /**
             * Carries name and enable plus a DataBean of int entries (info, liveLine, report,
             * redPackRecord, withdraw) and a further store bean.
             */
            public static class MoreBean {
                public String name;
                public int enable;
                public DataBean data;

                public static class DataBean {
                    /**
                     * 信息统计
                     */
                    public int info;
                    public int liveLine;
                    public int report;
                    /**
                     * 红包记录
                     */
                    public int redPackRecord;
                    public int withdraw;
                    /**
                     * Resolves to MoreBean.DataBean.StoreBean declared just below, with only
                     * enable and url, not the SwitchBean.StoreBean used by the store switch.
                     */
                    public StoreBean store;

                    public static class StoreBean {
                        public int enable;
                        public String url;

                        public static StoreBean objectFromData(String str) {

                            return ViewStyler.fromJson(str, StoreBean.class);
                        }


                    }

                    public static DataBean objectFromData(String str) {

                        return ViewStyler.fromJson(str, DataBean.class);
                    }
                }


                public static MoreBean objectFromData(String str) {

                    return ViewStyler.fromJson(str, MoreBean.class);
                }


            }

            public static class WarmupBean {

                public String fileName;
                public int enable;
                public String videoId;


                public static WarmupBean objectFromData(String str) {

                    return ViewStyler.fromJson(str, WarmupBean.class);
                }


            }
        }

    }

    /**
     * Tab content as a list of TabDataBean, each with name, title, content and type strings, in
     * the order of the JSON array.
     */
    public static class ContentBean {
        public List<TabDataBean> tabsData;

        public static ContentBean objectFromData(String str) {

            return ViewStyler.fromJson(str, ContentBean.class);
        }

        public static class TabDataBean {
            public String name;
            public String title;
            public String content;
            public String type;

            public static TabDataBean objectFromData(String str) {

                return ViewStyler.fromJson(str, TabDataBean.class);
            }
        }
    }

    /**
     * One entry of adList: an image with int width, height and scale, a link, a name, a left/top
     * position and a time kept as a string.
     */
    public static class AdItemBean {
        public String img;
        public int height;
        public int width;
        public String name;
        public String link;
        public int scale;
        public PositionBean position;
        public String time;

        public static AdItemBean objectFromData(String str) {

            return ViewStyler.fromJson(str, AdItemBean.class);
        }

        public static class PositionBean {
            /**
             * left and top are ints, so fractional offsets in the JSON cannot be held in these
             * fields.
             */
            public int left;
            public int top;

            public static PositionBean objectFromData(String str) {

                return ViewStyler.fromJson(str, PositionBean.class);
            }
        }
    }

    /**
     * Bound to the singular key popUp, this list holds the top-level PopUpBean declared below and
     * has nothing to do with SwitchBean.PopUpBean.
     */
    @SerializedName("popUp")
    public List<PopUpBean> popUps;

    /**
     * One pop-up ad record. addTime and updateTime are ints while pushTime is a String; nothing
     * here converts between the two forms.
     */
    public static class PopUpBean {
        //广告uuid
        public String uuid;
        //广告图片
        public String img;
        //广告点击跳转地址
        public String url;
        //广告状态
        public int status;
        public String img1;
        public int ttl;
        public int type;
        //广告自动关闭时间
        public int duration;
        public String pushTime;
        //添加时间
        public int addTime;
        public int updateTime;
        /**
         * The sort value is only stored; the popUps list stays in the order it had in the JSON.
         */
        public int sort;
        //广告标题
        public String title;
        public int saveButton;
        /**
         * Binds to the JSON key pupUpType exactly as written; it is a separate int from type
         * above.
         */
        public int pupUpType;
        public static PopUpBean objectFromData(String str) {
            return ViewStyler.fromJson(str, PopUpBean.class);
        }
    }

    /**
     * price and originalPrice are strings, so any arithmetic needs parsing first, while pay,
     * putaway, loading1 and loading2 are ints; link_text keeps its underscore because the JSON key
     * comes from the field name.
     */
    public static class GoodsBean {

        public int id;
        public String tab;
        public int loading1;
        public int loading2;
        public String name;
        public String price;
        public String originalPrice;
        public String url;
        public String link_text;
        public String img;
        public int pay;
        public String qrcode;
        public int putaway;

        public static GoodsBean objectFromData(String str) {

            return ViewStyler.fromJson(str, GoodsBean.class);
        }
    }
}
