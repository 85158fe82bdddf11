/*
 * Backs a SideMenu with a stored row and moves SideMenu objects into and out of a Realm. Every
 * accessor reads or writes the row through proxyState, using a column key from a_2, which holds
 * keys looked up by column name. copyOrUpdate and copy build a new row through an object builder,
 * while insert and insertAll write each column directly with native table calls. All of them share
 * a cache from source object to result, so a Header, AppThemeSettings or SideMenu reached twice is
 * stored once. createDetachedCopy goes the other way and builds unmanaged copies down to a depth
 * limit.
 */
package io.realm;

import com.torritra.models.statecall.AppThemeSettings;
import com.torritra.models.statecall.Header;
import com.torritra.models.statecall.SideMenu;

import io.realm.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Proxy that backs a SideMenu with a stored row. Every accessor reads or writes through proxyState
 * and the column keys held in columnInfo. Both are set only by realm$injectObjectContext, so an
 * instance is usable only after that method has run.
 */
public class com_torritra_models_statecall_SideMenuRealmProxy extends SideMenu
    implements RealmObjectProxy, com_torritra_models_statecall_SideMenuRealmProxyInterface {

    /**
     * Holds one column key per persisted SideMenu field, looked up by name in the "SideMenu"
     * table. The count passed to super must match the number of lookups below and the field count
     * declared in createExpectedObjectSchemaInfo. Adding a field means touching all three places.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * Each long holds the key the constructor looked up for one column; accessors pass it to
         * the row calls to pick that column, and copy, insert and insertAll use the same keys.
         */
        long isInAppBrowserIndex;
        long idIndex;
        long eventIdIndex;
        long appMainTypeIdIndex;
        long customSectionTypeIdIndex;
        long customSectionIdIndex;
        long appDefaultSectionIdIndex;
        long appWidgetIdIndex;
        long customWeblinkTypeIdIndex;
        long iconIdIndex;
        long iconNameIndex;
        long nameIndex;
        long isShowIndex;
        long urlIndex;
        long isTorritraLinkIndex;
        long isLoginIndex;
        long positionIndex;
        long parentIdIndex;
        long isBottomIndex;
        long bottomPositionIndex;
        long isProfileIndex;
        long settingsIndex;
        long customSectionTypeNameIndex;
        long appDefaultSectionNameIndex;
        long widgetTypeIndex;
        long widgetNameIndex;
        long widgetDescIndex;
        long widgetIconIdIndex;
        long widgetIconNameIndex;
        long surveyIdIndex;
        long headersIndex;
        long appThemeSettingsIndex;
        long isShowOnlyLoggedInUsersIndex;
        /**
         * Unlike the fields above, this is not looked up by a column name. The constructor reads
         * it last, and c copies it along with the keys, so a destination a_2 carries the same
         * bound that copy hands to OsObjectBuilder.
         */
        long maxColumnIndex;

        /**
         * Each key is found by its stored column name, so renaming a string here breaks the lookup
         * even if the Java field is renamed to match.
         */
        a_2(OsSchemaInfo schemaInfo) {
            // Worked count: the 30 string fields, the headers list, the appThemeSettings link and
            // the isShowOnlyLoggedInUsers integer make 33.
            super(33);
            // Every later lookup goes through this one objectSchemaInfo, so all keys come from the
            // table named "SideMenu". That name must agree with the one given to
            // OsObjectSchemaInfo.Builder in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SideMenu");
            this.isInAppBrowserIndex = this.b("isInAppBrowser", "isInAppBrowser", objectSchemaInfo);
            this.idIndex = this.b("id", "id", objectSchemaInfo);
            this.eventIdIndex = this.b("eventId", "eventId", objectSchemaInfo);
            this.appMainTypeIdIndex = this.b("appMainTypeId", "appMainTypeId", objectSchemaInfo);
            this.customSectionTypeIdIndex = this.b("customSectionTypeId", "customSectionTypeId", objectSchemaInfo);
            this.customSectionIdIndex = this.b("customSectionId", "customSectionId", objectSchemaInfo);
            this.appDefaultSectionIdIndex = this.b("appDefaultSectionId", "appDefaultSectionId", objectSchemaInfo);
            this.appWidgetIdIndex = this.b("appWidgetId", "appWidgetId", objectSchemaInfo);
            this.customWeblinkTypeIdIndex = this.b("customWeblinkTypeId", "customWeblinkTypeId", objectSchemaInfo);
            this.iconIdIndex = this.b("iconId", "iconId", objectSchemaInfo);
            this.iconNameIndex = this.b("iconName", "iconName", objectSchemaInfo);
            this.nameIndex = this.b("name", "name", objectSchemaInfo);
            this.isShowIndex = this.b("isShow", "isShow", objectSchemaInfo);
            this.urlIndex = this.b("url", "url", objectSchemaInfo);
            // The stored column name is "is_torritra_link" while the Java field is
            // isTorritraLinkIndex. The string, not the field name, has to match the schema and the
            // realmGet$/realmSet$ accessor names.
            this.isTorritraLinkIndex = this.b("is_torritra_link", "is_torritra_link", objectSchemaInfo);
            this.isLoginIndex = this.b("isLogin", "isLogin", objectSchemaInfo);
            this.positionIndex = this.b("position", "position", objectSchemaInfo);
            this.parentIdIndex = this.b("parentId", "parentId", objectSchemaInfo);
            this.isBottomIndex = this.b("isBottom", "isBottom", objectSchemaInfo);
            this.bottomPositionIndex = this.b("bottomPosition", "bottomPosition", objectSchemaInfo);
            this.isProfileIndex = this.b("isProfile", "isProfile", objectSchemaInfo);
            this.settingsIndex = this.b("settings", "settings", objectSchemaInfo);
            this.customSectionTypeNameIndex = this.b("customSectionTypeName", "customSectionTypeName", objectSchemaInfo);
            this.appDefaultSectionNameIndex = this.b("appDefaultSectionName", "appDefaultSectionName", objectSchemaInfo);
            this.widgetTypeIndex = this.b("widgetType", "widgetType", objectSchemaInfo);
            this.widgetNameIndex = this.b("widgetName", "widgetName", objectSchemaInfo);
            this.widgetDescIndex = this.b("widgetDesc", "widgetDesc", objectSchemaInfo);
            this.widgetIconIdIndex = this.b("widgetIconId", "widgetIconId", objectSchemaInfo);
            this.widgetIconNameIndex = this.b("widgetIconName", "widgetIconName", objectSchemaInfo);
            this.surveyIdIndex = this.b("surveyId", "surveyId", objectSchemaInfo);
            this.headersIndex = this.b("headers", "headers", objectSchemaInfo);
            this.appThemeSettingsIndex = this.b("appThemeSettings", "appThemeSettings", objectSchemaInfo);
            this.isShowOnlyLoggedInUsersIndex = this.b("isShowOnlyLoggedInUsers", "isShowOnlyLoggedInUsers", objectSchemaInfo);
            // Read after all the lookups. It is later handed to OsObjectBuilder in copy as the
            // column bound for the new row.
            this.maxColumnIndex = objectSchemaInfo.c();
        }

        /**
         * Overwrites every key of dst with the one in src, maxColumnIndex included. Both arguments
         * are cast to a_2, so passing ColumnInfo of another class fails with ClassCastException. A
         * field added to a_2 has to be copied here too, or dst keeps its old key for that field.
         */
        @Override
        protected final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            a_2 src = (a_2)rawSrc;
            a_2 dst = (a_2)rawDst;
            dst.isInAppBrowserIndex = src.isInAppBrowserIndex;
            dst.idIndex = src.idIndex;
            dst.eventIdIndex = src.eventIdIndex;
            dst.appMainTypeIdIndex = src.appMainTypeIdIndex;
            dst.customSectionTypeIdIndex = src.customSectionTypeIdIndex;
            dst.customSectionIdIndex = src.customSectionIdIndex;
            dst.appDefaultSectionIdIndex = src.appDefaultSectionIdIndex;
            dst.appWidgetIdIndex = src.appWidgetIdIndex;
            dst.customWeblinkTypeIdIndex = src.customWeblinkTypeIdIndex;
            dst.iconIdIndex = src.iconIdIndex;
            dst.iconNameIndex = src.iconNameIndex;
            dst.nameIndex = src.nameIndex;
            dst.isShowIndex = src.isShowIndex;
            dst.urlIndex = src.urlIndex;
            dst.isTorritraLinkIndex = src.isTorritraLinkIndex;
            dst.isLoginIndex = src.isLoginIndex;
            dst.positionIndex = src.positionIndex;
            dst.parentIdIndex = src.parentIdIndex;
            dst.isBottomIndex = src.isBottomIndex;
            dst.bottomPositionIndex = src.bottomPositionIndex;
            dst.isProfileIndex = src.isProfileIndex;
            dst.settingsIndex = src.settingsIndex;
            dst.customSectionTypeNameIndex = src.customSectionTypeNameIndex;
            dst.appDefaultSectionNameIndex = src.appDefaultSectionNameIndex;
            dst.widgetTypeIndex = src.widgetTypeIndex;
            dst.widgetNameIndex = src.widgetNameIndex;
            dst.widgetDescIndex = src.widgetDescIndex;
            dst.widgetIconIdIndex = src.widgetIconIdIndex;
            dst.widgetIconNameIndex = src.widgetIconNameIndex;
            dst.surveyIdIndex = src.surveyIdIndex;
            dst.headersIndex = src.headersIndex;
            dst.appThemeSettingsIndex = src.appThemeSettingsIndex;
            dst.isShowOnlyLoggedInUsersIndex = src.isShowOnlyLoggedInUsersIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = com_torritra_models_statecall_SideMenuRealmProxy.createExpectedObjectSchemaInfo();
    /**
     * Set once in realm$injectObjectContext and then read by every accessor. Each key in it is a
     * column of the SideMenu table and only has meaning against rows of that table.
     */
    private a_2 columnInfo;
    /**
     * Null until realm$injectObjectContext runs. realmGet$proxyState, equals and hashCode read it
     * without a check, so on a proxy that was never injected they return null or throw
     * NullPointerException.
     */
    private ProxyState<SideMenu> proxyState;
    /**
     * Filled lazily by realmGet$headers and reused after that, so all callers share one RealmList
     * for this row.
     */
    private RealmList<Header> headersList;

    /**
     * proxyState is assigned only in realm$injectObjectContext. That method must therefore have
     * run before this line, or the call throws NullPointerException.
     */
    com_torritra_models_statecall_SideMenuRealmProxy() {
        this.proxyState.p();
    }

    /**
     * The null check means repeated calls keep the first context. Later calls cannot swap the row
     * or column keys under an existing proxy.
     */
    public void realm$injectObjectContext() {
        if(this.proxyState == null) {
            // Reads the per-thread context that newProxyInstance fills just before constructing
            // this object. The context has to be set on the same thread, right before
            // construction.
            BaseRealm.RealmObjectContext context = BaseRealm.h.get();
            // The cast needs the context to carry a_2 column info. newProxyInstance fills it with
            // the column info looked up for SideMenu.class, so a context prepared for another
            // class would fail here with ClassCastException.
            this.columnInfo = (a_2)context.c();
            this.proxyState = new ProxyState(this);
            this.proxyState.r(context.e());
            this.proxyState.s(context.f());
            this.proxyState.o(context.b());
            this.proxyState.q(context.d());
        }
    }

    /**
     * The value is read from the row on every call, and nothing is cached in the proxy for string
     * fields, unlike headersList. There is no conversion to boolean either; callers compare the
     * stored text themselves.
     */
    public String realmGet$isInAppBrowser() {
        // Every getter makes this call before touching the row. New accessors should keep it ahead
        // of the row read.
        this.proxyState.f().f();
        // The column is declared nullable in the schema, so this can return null for a row that
        // never had the field set.
        return this.proxyState.g().P(this.columnInfo.isInAppBrowserIndex);
    }

    /**
     * Same two-branch shape as every string setter below. When proxyState.i() is true and
     * proxyState.d() is false, the write is dropped silently and nothing is stored. In the other
     * branch the value is written straight to the row after the same check the getters make.
     */
    public void realmSet$isInAppBrowser(String value) {
        if(this.proxyState.i()) {
            if(!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            // Null takes its own call rather than being passed as a value. Writing null clears the
            // field, and the nullable schema allows it.
            if(value == null) {
                row.c().B(this.columnInfo.isInAppBrowserIndex, row.getIndex(), true);
            } else {
                // The trailing true is passed on every write in this branch. insert and insertAll
                // pass false to the native setters instead.
                row.c().C(this.columnInfo.isInAppBrowserIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.f().f();
            if(value == null) {
                this.proxyState.g().r(this.columnInfo.isInAppBrowserIndex);
            } else {
                this.proxyState.g().b(this.columnInfo.isInAppBrowserIndex, value);
            }
        }

    }

    /**
     * Nothing in copyOrUpdate, copy, insert or insertAll looks up an existing row by id. Storing
     * two unmanaged menus with the same id text therefore produces two rows, and the id text alone
     * does not pick out one row.
     */
    public String realmGet$id() {
        this.proxyState.f().f();
        return this.proxyState.g().P(this.columnInfo.idIndex);
    }

    /**
     * Changing id on a managed menu touches only this column. headers and appThemeSettings are
     * tied to this row by row key, not by id, so they stay linked after the change.
     */
    public void realmSet$id(String value) {
        if(this.proxyState.i()) {
            if(!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            if(value == null) {
                row.c().B(this.columnInfo.idIndex, row.getIndex(), true);
            } else {
                row.c().C(this.columnInfo.idIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.f().f();
            if(value == null) {
                this.proxyState.g().r(this.columnInfo.idIndex);
            } else {
                this.proxyState.g().b(this.columnInfo.idIndex, value);
            }
        }

    }

    /**
     * eventId is text, so comparisons are on characters, not numbers: "07" and "7" are different
     * stored values, and equals between them returns false.
     */
    public String realmGet$eventId() {
        this.proxyState.f().f();
        return this.proxyState.g().P(this.columnInfo.eventIdIndex);
    }

    /**
     * The string is stored unchanged, with no trimming or parsing, so " 12" keeps its leading
     * space when read back.
     */
    public void realmSet$eventId(String value) {
        if(this.proxyState.i()) {
            if(!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            if(value == null) {
                row.c().B(this.columnInfo.eventIdIndex, row.getIndex(), true);
            } else {
                row.c().C(this.columnInfo.eventIdIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.f().f();
            if(value == null) {
                this.proxyState.g().r(this.columnInfo.eventIdIndex);
            } else {
                this.proxyState.g().b(this.columnInfo.eventIdIndex, value);
            }
        }

    }

    public String realmGet$appMainTypeId() {
        this.proxyState.f().f();
        return this.proxyState.g().P(this.columnInfo.appMainTypeIdIndex);
    }

    /**
     * As in every setter, the column key appears four times here (null and non-null in each
     * branch) and once more in the getter. Reusing this pair as a template for a new field means
     * changing all five, or one path writes into another field's column.
     */
    public void realmSet$appMainTypeId(String value) {
        if(this.proxyState.i()) {
            if(!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            if(value == null) {
                row.c().B(this.columnInfo.appMainTypeIdIndex, row.getIndex(), true);
            } else {
                row.c().C(this.columnInfo.appMainTypeIdIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.f().f();
            if(value == null) {
                this.proxyState.g().r(this.columnInfo.appMainTypeIdIndex);
            } else {
                this.proxyState.g().b(this.columnInfo.appMainTypeIdIndex, value);
            }
        }

    }

    /**
     * customSectionTypeId and customSectionTypeName are independent columns. Setting one never
     * changes the other, so a copy with only the id set keeps a null name.
     */
    public String realmGet$customSectionTypeId() {
        this.proxyState.f().f();
        return this.proxyState.g().P(this.columnInfo.customSectionTypeIdIndex);
    }

    /**
     * An empty string takes the non-null path and is stored as "", so "" and null stay distinct on
     * read. Only a null argument clears the column.
     */
    public void realmSet$customSectionTypeId(String value) {
        if(this.proxyState.i()) {
            if(!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            if(value == null) {
                row.c().B(this.columnInfo.customSectionTypeIdIndex, row.getIndex(), true);
            } else {
                row.c().C(this.columnInfo.customSectionTypeIdIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.f().f();
            if(value == null) {
                this.proxyState.g().r(this.columnInfo.customSectionTypeIdIndex);
            } else {
                this.proxyState.g().b(this.columnInfo.customSectionTypeIdIndex, value);
            }
        }

    }

    /**
     * Returns null both for a row whose field was set to null and for one inserted from an object
     * that left it null. insert writes null in either case, so the row keeps no trace of the
     * difference.
     */
    public String realmGet$customSectionId() {
        this.proxyState.f().f();
        return this.proxyState.g().P(this.columnInfo.customSectionIdIndex);
    }

    public void realmSet$customSectionId(String value) {
        if(this.proxyState.i()) {
            if(!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            if(value == null) {
                row.c().B(this.columnInfo.customSectionIdIndex, row.getIndex(), true);
            } else {
                row.c().C(this.columnInfo.customSectionIdIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.f().f();
            if(value == null) {
                this.proxyState.g().r(this.columnInfo.customSectionIdIndex);
            } else {
                this.proxyState.g().b(this.columnInfo.customSectionIdIndex, value);
            }
        }

    }

    /**
     * appDefaultSectionId and appDefaultSectionName are separate string columns with no link
     * between them. Keeping them consistent is up to the caller, because nothing here checks that
     * they belong together.
     */
    public String realmGet$appDefaultSectionId() {
        this.proxyState.f().f();
        return this.proxyState.g().P(this.columnInfo.appDefaultSectionIdIndex);
    }

    public void realmSet$appDefaultSectionId(String value) {
        if(this.proxyState.i()) {
            if(!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            if(value == null) {
                row.c().B(this.columnInfo.appDefaultSectionIdIndex, row.getIndex(), true);
            } else {
                row.c().C(this.columnInfo.appDefaultSectionIdIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.f().f();
            if(value == null) {
                this.proxyState.g().r(this.columnInfo.appDefaultSectionIdIndex);
            } else {
                this.proxyState.g().b(this.columnInfo.appDefaultSectionIdIndex, value);
            }
        }

    }

    /**
     * appWidgetId is stored apart from widgetType, widgetName, widgetDesc and the widget icon
     * columns. Each is copied on its own, so an object with only some of them set is stored with
     * null in the rest.
     */
    public String realmGet$appWidgetId() {
        this.proxyState.f().f();
        return this.proxyState.g().P(this.columnInfo.appWidgetIdIndex);
    }

    public void realmSet$appWidgetId(String value) {
        if(this.proxyState.i()) {
            if(!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            if(value == null) {
                row.c().B(this.columnInfo.appWidgetIdIndex, row.getIndex(), true);
            } else {
                row.c().C(this.columnInfo.appWidgetIdIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.f().f();
            if(value == null) {
                this.proxyState.g().r(this.columnInfo.appWidgetIdIndex);
            } else {
                this.proxyState.g().b(this.columnInfo.appWidgetIdIndex, value);
            }
        }

    }

    /**
     * Like every string column here, this can return null. Code that chains a String method onto
     * this getter needs its own null check first.
     */
    public String realmGet$customWeblinkTypeId() {
        this.proxyState.f().f();
        return this.proxyState.g().P(this.columnInfo.customWeblinkTypeIdIndex);
    }

    public void realmSet$customWeblinkTypeId(String value) {
        if(this.proxyState.i()) {
            if(!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            if(value == null) {
                row.c().B(this.columnInfo.customWeblinkTypeIdIndex, row.getIndex(), true);
            } else {
                row.c().C(this.columnInfo.customWeblinkTypeIdIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.f().f();
            if(value == null) {
                this.proxyState.g().r(this.columnInfo.customWeblinkTypeIdIndex);
            } else {
                this.proxyState.g().b(this.columnInfo.customWeblinkTypeIdIndex, value);
            }
        }

    }

    /**
     * iconId and iconName are read by two separate calls, and each one repeats the check and the
     * row read. There is no combined read, so code that needs both calls both getters.
     */
    public String realmGet$iconId() {
        this.proxyState.f().f();
        return this.proxyState.g().P(this.columnInfo.iconIdIndex);
    }

    public void realmSet$iconId(String value) {
        if(this.proxyState.i()) {
            if(!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            if(value == null) {
                row.c().B(this.columnInfo.iconIdIndex, row.getIndex(), true);
            } else {
                row.c().C(this.columnInfo.iconIdIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.f().f();
            if(value == null) {
                this.proxyState.g().r(this.columnInfo.iconIdIndex);
            } else {
                this.proxyState.g().b(this.columnInfo.iconIdIndex, value);
            }
        }

    }

    public String realmGet$iconName() {
        this.proxyState.f().f();
        return this.proxyState.g().P(this.columnInfo.iconNameIndex);
    }

    public void realmSet$iconName(String value) {
        if(this.proxyState.i()) {
            if(!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            if(value == null) {
                row.c().B(this.columnInfo.iconNameIndex, row.getIndex(), true);
            } else {
                row.c().C(this.columnInfo.iconNameIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.f().f();
            if(value == null) {
                this.proxyState.g().r(this.columnInfo.iconNameIndex);
            } else {
                this.proxyState.g().b(this.columnInfo.iconNameIndex, value);
            }
        }

    }

    /**
     * toString prints this value verbatim under the key name. Nothing is escaped, so a name
     * containing "}," makes the printed text ambiguous to split.
     */
    public String realmGet$name() {
        this.proxyState.f().f();
        return this.proxyState.g().P(this.columnInfo.nameIndex);
    }

    /**
     * Setting name to null clears it. Setting it to "" stores an empty name, which toString then
     * shows as {name:} rather than {name:null}.
     */
    public void realmSet$name(String value) {
        if(this.proxyState.i()) {
            if(!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            if(value == null) {
                row.c().B(this.columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.c().C(this.columnInfo.nameIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.f().f();
            if(value == null) {
                this.proxyState.g().r(this.columnInfo.nameIndex);
            } else {
                this.proxyState.g().b(this.columnInfo.nameIndex, value);
            }
        }

    }

    /**
     * isShow is text, not a boolean. Any non-null string comes back exactly as it was stored, and
     * the class never maps it to true or false.
     */
    public String realmGet$isShow() {
        this.proxyState.f().f();
        return this.proxyState.g().P(this.columnInfo.isShowIndex);
    }

    public void realmSet$isShow(String value) {
        if(this.proxyState.i()) {
            if(!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            if(value == null) {
                row.c().B(this.columnInfo.isShowIndex, row.getIndex(), true);
            } else {
                row.c().C(this.columnInfo.isShowIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.f().f();
            if(value == null) {
                this.proxyState.g().r(this.columnInfo.isShowIndex);
            } else {
                this.proxyState.g().b(this.columnInfo.isShowIndex, value);
            }
        }

    }

    /**
     * The url is kept as plain text with no format check, so a value with spaces or without a
     * scheme is stored and returned unchanged.
     */
    public String realmGet$url() {
        this.proxyState.f().f();
        return this.proxyState.g().P(this.columnInfo.urlIndex);
    }

    public void realmSet$url(String value) {
        if(this.proxyState.i()) {
            if(!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            if(value == null) {
                row.c().B(this.columnInfo.urlIndex, row.getIndex(), true);
            } else {
                row.c().C(this.columnInfo.urlIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.f().f();
            if(value == null) {
                this.proxyState.g().r(this.columnInfo.urlIndex);
            } else {
                this.proxyState.g().b(this.columnInfo.urlIndex, value);
            }
        }

    }

    /**
     * The accessor pair keeps the column's snake_case name, while the key field is
     * isTorritraLinkIndex. copy, insert, insertAll, createDetachedCopy and toString all call these
     * snake_case accessors, so renaming them means changing every one of those call sites.
     */
    public String realmGet$is_torritra_link() {
        this.proxyState.f().f();
        return this.proxyState.g().P(this.columnInfo.isTorritraLinkIndex);
    }

    public void realmSet$is_torritra_link(String value) {
        if(this.proxyState.i()) {
            if(!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            if(value == null) {
                row.c().B(this.columnInfo.isTorritraLinkIndex, row.getIndex(), true);
            } else {
                row.c().C(this.columnInfo.isTorritraLinkIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.f().f();
            if(value == null) {
                this.proxyState.g().r(this.columnInfo.isTorritraLinkIndex);
            } else {
                this.proxyState.g().b(this.columnInfo.isTorritraLinkIndex, value);
            }
        }

    }

    /**
     * isLogin and isShowOnlyLoggedInUsers are different columns of different types. This one is a
     * String and the other an Integer, so they are read and compared in different ways.
     */
    public String realmGet$isLogin() {
        this.proxyState.f().f();
        return this.proxyState.g().P(this.columnInfo.isLoginIndex);
    }

    public void realmSet$isLogin(String value) {
        if(this.proxyState.i()) {
            if(!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            if(value == null) {
                row.c().B(this.columnInfo.isLoginIndex, row.getIndex(), true);
            } else {
                row.c().C(this.columnInfo.isLoginIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.f().f();
            if(value == null) {
                this.proxyState.g().r(this.columnInfo.isLoginIndex);
            } else {
                this.proxyState.g().b(this.columnInfo.isLoginIndex, value);
            }
        }

    }

    /**
     * position is a String, so ordering by it is by characters: "10" sorts before "9" because '1'
     * comes before '9'. Numeric order needs the caller to parse the text.
     */
    public String realmGet$position() {
        this.proxyState.f().f();
        return this.proxyState.g().P(this.columnInfo.positionIndex);
    }

    /**
     * For character order to match numeric order, values would need padding to a fixed width, for
     * example "09" before "10". This setter stores whatever text it is given.
     */
    public void realmSet$position(String value) {
        if(this.proxyState.i()) {
            if(!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            if(value == null) {
                row.c().B(this.columnInfo.positionIndex, row.getIndex(), true);
            } else {
                row.c().C(this.columnInfo.positionIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.f().f();
            if(value == null) {
                this.proxyState.g().r(this.columnInfo.positionIndex);
            } else {
                this.proxyState.g().b(this.columnInfo.positionIndex, value);
            }
        }

    }

    /**
     * parentId is plain text. No link column ties a menu to its parent row, so changing or
     * deleting the parent leaves this value as it was.
     */
    public String realmGet$parentId() {
        this.proxyState.f().f();
        return this.proxyState.g().P(this.columnInfo.parentIdIndex);
    }

    public void realmSet$parentId(String value) {
        if(this.proxyState.i()) {
            if(!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            if(value == null) {
                row.c().B(this.columnInfo.parentIdIndex, row.getIndex(), true);
            } else {
                row.c().C(this.columnInfo.parentIdIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.f().f();
            if(value == null) {
                this.proxyState.g().r(this.columnInfo.parentIdIndex);
            } else {
                this.proxyState.g().b(this.columnInfo.parentIdIndex, value);
            }
        }

    }

    /**
     * isBottom and bottomPosition are separate columns, and setting one leaves the other
     * unchanged. A menu can therefore hold a bottomPosition while isBottom is null.
     */
    public String realmGet$isBottom() {
        this.proxyState.f().f();
        return this.proxyState.g().P(this.columnInfo.isBottomIndex);
    }

    public void realmSet$isBottom(String value) {
        if(this.proxyState.i()) {
            if(!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            if(value == null) {
                row.c().B(this.columnInfo.isBottomIndex, row.getIndex(), true);
            } else {
                row.c().C(this.columnInfo.isBottomIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.f().f();
            if(value == null) {
                this.proxyState.g().r(this.columnInfo.isBottomIndex);
            } else {
                this.proxyState.g().b(this.columnInfo.isBottomIndex, value);
            }
        }

    }

    /**
     * bottomPosition is text too: "2" and "02" are different stored values, even though both parse
     * to 2.
     */
    public String realmGet$bottomPosition() {
        this.proxyState.f().f();
        return this.proxyState.g().P(this.columnInfo.bottomPositionIndex);
    }

    public void realmSet$bottomPosition(String value) {
        if(this.proxyState.i()) {
            if(!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            if(value == null) {
                row.c().B(this.columnInfo.bottomPositionIndex, row.getIndex(), true);
            } else {
                row.c().C(this.columnInfo.bottomPositionIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.f().f();
            if(value == null) {
                this.proxyState.g().r(this.columnInfo.bottomPositionIndex);
            } else {
                this.proxyState.g().b(this.columnInfo.bottomPositionIndex, value);
            }
        }

    }

    /**
     * Like isShow and isBottom, isProfile is a String read back exactly as stored. copy, insert
     * and createDetachedCopy carry it over with no conversion.
     */
    public String realmGet$isProfile() {
        this.proxyState.f().f();
        return this.proxyState.g().P(this.columnInfo.isProfileIndex);
    }

    public void realmSet$isProfile(String value) {
        if(this.proxyState.i()) {
            if(!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            if(value == null) {
                row.c().B(this.columnInfo.isProfileIndex, row.getIndex(), true);
            } else {
                row.c().C(this.columnInfo.isProfileIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.f().f();
            if(value == null) {
                this.proxyState.g().r(this.columnInfo.isProfileIndex);
            } else {
                this.proxyState.g().b(this.columnInfo.isProfileIndex, value);
            }
        }

    }

    /**
     * settings is a single string column. Any structure inside the text is opaque to this class
     * and is written and read whole.
     */
    public String realmGet$settings() {
        this.proxyState.f().f();
        return this.proxyState.g().P(this.columnInfo.settingsIndex);
    }

    public void realmSet$settings(String value) {
        if(this.proxyState.i()) {
            if(!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            if(value == null) {
                row.c().B(this.columnInfo.settingsIndex, row.getIndex(), true);
            } else {
                row.c().C(this.columnInfo.settingsIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.f().f();
            if(value == null) {
                this.proxyState.g().r(this.columnInfo.settingsIndex);
            } else {
                this.proxyState.g().b(this.columnInfo.settingsIndex, value);
            }
        }

    }

    /**
     * Returns the stored name even if customSectionTypeId has since changed, because no code here
     * keeps the pair in step.
     */
    public String realmGet$customSectionTypeName() {
        this.proxyState.f().f();
        return this.proxyState.g().P(this.columnInfo.customSectionTypeNameIndex);
    }

    public void realmSet$customSectionTypeName(String value) {
        if(this.proxyState.i()) {
            if(!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            if(value == null) {
                row.c().B(this.columnInfo.customSectionTypeNameIndex, row.getIndex(), true);
            } else {
                row.c().C(this.columnInfo.customSectionTypeNameIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.f().f();
            if(value == null) {
                this.proxyState.g().r(this.columnInfo.customSectionTypeNameIndex);
            } else {
                this.proxyState.g().b(this.columnInfo.customSectionTypeNameIndex, value);
            }
        }

    }

    /**
     * Read independently of appDefaultSectionId. toString prints both, the id first, in schema
     * order, so a mismatch between them shows up there.
     */
    public String realmGet$appDefaultSectionName() {
        this.proxyState.f().f();
        return this.proxyState.g().P(this.columnInfo.appDefaultSectionNameIndex);
    }

    public void realmSet$appDefaultSectionName(String value) {
        if(this.proxyState.i()) {
            if(!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            if(value == null) {
                row.c().B(this.columnInfo.appDefaultSectionNameIndex, row.getIndex(), true);
            } else {
                row.c().C(this.columnInfo.appDefaultSectionNameIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.f().f();
            if(value == null) {
                this.proxyState.g().r(this.columnInfo.appDefaultSectionNameIndex);
            } else {
                this.proxyState.g().b(this.columnInfo.appDefaultSectionNameIndex, value);
            }
        }

    }

    /**
     * widgetType is free text. No check against a set of known types happens on read or write.
     */
    public String realmGet$widgetType() {
        this.proxyState.f().f();
        return this.proxyState.g().P(this.columnInfo.widgetTypeIndex);
    }

    public void realmSet$widgetType(String value) {
        if(this.proxyState.i()) {
            if(!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            if(value == null) {
                row.c().B(this.columnInfo.widgetTypeIndex, row.getIndex(), true);
            } else {
                row.c().C(this.columnInfo.widgetTypeIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.f().f();
            if(value == null) {
                this.proxyState.g().r(this.columnInfo.widgetTypeIndex);
            } else {
                this.proxyState.g().b(this.columnInfo.widgetTypeIndex, value);
            }
        }

    }

    /**
     * widgetName, like name, is printed verbatim by toString under its own key. The two columns
     * are unrelated, and setting one never fills the other.
     */
    public String realmGet$widgetName() {
        this.proxyState.f().f();
        return this.proxyState.g().P(this.columnInfo.widgetNameIndex);
    }

    public void realmSet$widgetName(String value) {
        if(this.proxyState.i()) {
            if(!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            if(value == null) {
                row.c().B(this.columnInfo.widgetNameIndex, row.getIndex(), true);
            } else {
                row.c().C(this.columnInfo.widgetNameIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.f().f();
            if(value == null) {
                this.proxyState.g().r(this.columnInfo.widgetNameIndex);
            } else {
                this.proxyState.g().b(this.columnInfo.widgetNameIndex, value);
            }
        }

    }

    /**
     * No length limit is applied here. A long description goes to the row whole, and toString
     * later prints all of it.
     */
    public String realmGet$widgetDesc() {
        this.proxyState.f().f();
        return this.proxyState.g().P(this.columnInfo.widgetDescIndex);
    }

    public void realmSet$widgetDesc(String value) {
        if(this.proxyState.i()) {
            if(!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            if(value == null) {
                row.c().B(this.columnInfo.widgetDescIndex, row.getIndex(), true);
            } else {
                row.c().C(this.columnInfo.widgetDescIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.f().f();
            if(value == null) {
                this.proxyState.g().r(this.columnInfo.widgetDescIndex);
            } else {
                this.proxyState.g().b(this.columnInfo.widgetDescIndex, value);
            }
        }

    }

    /**
     * widgetIconId pairs by name with widgetIconName, and iconId with iconName, but the four are
     * independent columns. None of the setters updates another.
     */
    public String realmGet$widgetIconId() {
        this.proxyState.f().f();
        return this.proxyState.g().P(this.columnInfo.widgetIconIdIndex);
    }

    public void realmSet$widgetIconId(String value) {
        if(this.proxyState.i()) {
            if(!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            if(value == null) {
                row.c().B(this.columnInfo.widgetIconIdIndex, row.getIndex(), true);
            } else {
                row.c().C(this.columnInfo.widgetIconIdIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.f().f();
            if(value == null) {
                this.proxyState.g().r(this.columnInfo.widgetIconIdIndex);
            } else {
                this.proxyState.g().b(this.columnInfo.widgetIconIdIndex, value);
            }
        }

    }

    /**
     * Returns exactly what was stored, or null. No default icon name is substituted when the
     * column is empty.
     */
    public String realmGet$widgetIconName() {
        this.proxyState.f().f();
        return this.proxyState.g().P(this.columnInfo.widgetIconNameIndex);
    }

    public void realmSet$widgetIconName(String value) {
        if(this.proxyState.i()) {
            if(!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            if(value == null) {
                row.c().B(this.columnInfo.widgetIconNameIndex, row.getIndex(), true);
            } else {
                row.c().C(this.columnInfo.widgetIconNameIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.f().f();
            if(value == null) {
                this.proxyState.g().r(this.columnInfo.widgetIconNameIndex);
            } else {
                this.proxyState.g().b(this.columnInfo.widgetIconNameIndex, value);
            }
        }

    }

    /**
     * surveyId is text like the other ids. An empty string counts as set and is stored and printed
     * as empty, not as null.
     */
    public String realmGet$surveyId() {
        this.proxyState.f().f();
        return this.proxyState.g().P(this.columnInfo.surveyIdIndex);
    }

    public void realmSet$surveyId(String value) {
        if(this.proxyState.i()) {
            if(!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            if(value == null) {
                row.c().B(this.columnInfo.surveyIdIndex, row.getIndex(), true);
            } else {
                row.c().C(this.columnInfo.surveyIdIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.f().f();
            if(value == null) {
                this.proxyState.g().r(this.columnInfo.surveyIdIndex);
            } else {
                this.proxyState.g().b(this.columnInfo.surveyIdIndex, value);
            }
        }

    }

    /**
     * The first call wraps the stored list and caches it in headersList. Later calls return that
     * same object even if the list contents change underneath.
     */
    public RealmList<Header> realmGet$headers() {
        this.proxyState.f().f();
        if(this.headersList != null) {
            return this.headersList;
        } else {
            // Only reached on the first call. Because headersList is never reset, the RealmList
            // stays tied to the list column of this row, and later calls skip this lookup.
            OsList osList = this.proxyState.g().H(this.columnInfo.headersIndex);
            this.headersList = new RealmList(Header.class, osList, this.proxyState.f());
            return this.headersList;
        }
    }

    /**
     * Replaces the headers of this row. A null value empties the stored list rather than leaving
     * it unchanged.
     */
    public void realmSet$headers(RealmList<Header> value) {
        if(this.proxyState.i()) {
            if(!this.proxyState.d()) {
                return;
            }

            // When proxyState.e() names "headers", the assignment is skipped entirely in this
            // branch and the stored list is not touched.
            if(this.proxyState.e().contains("headers")) {
                return;
            }

            // Unmanaged items are copied into the Realm before being linked.
            if(value != null && !value.q()) {
                // Copies are collected into a new list, so the caller's list is left holding its
                // original, possibly unmanaged, items.
                Realm realm = (Realm)this.proxyState.f();
                // transformedValue receives every item in order, null or not, so its size always
                // equals the size of value. The equal-length comparison further down therefore
                // sees the same count either way.
                RealmList transformedValue = new RealmList();

                Header item;
                // The add sits in the for statement's update part, so it runs after the body may
                // have replaced item with its copy. Moving it ahead of the body would store the
                // original unmanaged item.
                for(Iterator iterator = value.iterator(); iterator.hasNext(); transformedValue.add(item)) {
                    item = (Header)iterator.next();
                    if(item != null && !RealmObject.isManaged(item)) {
                        // Null entries are kept as they are. Only non-null items that are not
                        // already managed are passed to realm.R.
                        item = (Header)realm.R(item);
                    }
                }

                value = transformedValue;
            }
        }

        // Both branches meet here. The branch guarded by proxyState.i() made no check call on its
        // way, so this one runs before the list column is read, whichever value came through the
        // steps above.
        this.proxyState.f().f();
        OsList osList = this.proxyState.g().H(this.columnInfo.headersIndex);
        int size;
        // When the new list has the same length as the stored one, entries are overwritten by
        // position. Example: storing three headers over three existing ones rewrites slots 0, 1
        // and 2 without clearing.
        if(value != null && value.size() == osList.G()) {
            size = value.size();

            for(int i = 0; i < size; ++i) {
                // Where the copying loop above did not run, items arrive as the caller gave them.
                // Each one must then already be a managed proxy for the cast to RealmObjectProxy
                // below.
                RealmModel linkedModel = (RealmModel)value.get(i);
                // Called on each item before its row key is read. Each item must pass this before
                // it is linked.
                this.proxyState.c(linkedModel);
                osList.E((long)i, ((RealmObjectProxy)linkedModel).realmGet$proxyState().g().getIndex());
            }
        } else {
            // With a different length, or a null value, the stored list is cleared first. Null
            // then returns, leaving the list empty.
            osList.w();
            if(value == null) {
                return;
            }

            size = value.size();

            for(int i = 0; i < size; ++i) {
                RealmModel linkedModel = (RealmModel)value.get(i);
                this.proxyState.c(linkedModel);
                // Items are appended in the order of the given list, so stored order follows the
                // argument.
                osList.h(((RealmObjectProxy)linkedModel).realmGet$proxyState().g().getIndex());
            }
        }

    }

    public AppThemeSettings realmGet$appThemeSettings() {
        this.proxyState.f().f();
        // An unset link returns null. Otherwise a fresh proxy is built for the linked row on every
        // call, so two calls can return different Java objects for the same row.
        return this.proxyState.g().M(this.columnInfo.appThemeSettingsIndex)?null:(AppThemeSettings)this.proxyState.f().y(AppThemeSettings.class, this.proxyState.g().u(this.columnInfo.appThemeSettingsIndex), false, Collections.emptyList());
    }

    public void realmSet$appThemeSettings(AppThemeSettings value) {
        if(this.proxyState.i()) {
            if(!this.proxyState.d()) {
                return;
            }

            // As in realmSet$headers, a name found in proxyState.e() turns the assignment into a
            // no-op in this branch. Here the name checked is "appThemeSettings".
            if(this.proxyState.e().contains("appThemeSettings")) {
                return;
            }

            // An unmanaged value is copied in through realm.R first, so the link always points at
            // a stored row. Later changes to the caller's object are not seen through this link.
            if(value != null && !RealmObject.isManaged(value)) {
                value = (AppThemeSettings)((Realm)this.proxyState.f()).R(value);
            }

            Row row = this.proxyState.g();
            if(value == null) {
                // Null clears the link only; the previously linked AppThemeSettings row stays in
                // place.
                row.L(this.columnInfo.appThemeSettingsIndex);
            } else {
                // The value passes proxyState.c before its row key is used, the same as list items
                // in realmSet$headers.
                this.proxyState.c(value);
                row.c().z(this.columnInfo.appThemeSettingsIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().g().getIndex(), true);
            }
        } else {
            this.proxyState.f().f();
            if(value == null) {
                this.proxyState.g().L(this.columnInfo.appThemeSettingsIndex);
            } else {
                this.proxyState.c(value);
                // Unlike the branch above, this one makes no copy of an unmanaged value. value has
                // to be a managed proxy already before its row key is read.
                this.proxyState.g().d(this.columnInfo.appThemeSettingsIndex, ((RealmObjectProxy)value).realmGet$proxyState().g().getIndex());
            }
        }

    }

    public Integer realmGet$isShowOnlyLoggedInUsers() {
        this.proxyState.f().f();
        // Null is returned when the column reports no value. Otherwise the stored long is narrowed
        // with an int cast, so a stored value outside int range wraps. Example: 2147483648 comes
        // back as -2147483648.
        return this.proxyState.g().l(this.columnInfo.isShowOnlyLoggedInUsersIndex)?null:Integer.valueOf((int)this.proxyState.g().G(this.columnInfo.isShowOnlyLoggedInUsersIndex));
    }

    /**
     * Same two-branch shape as the string setters. Only the non-null write differs, passing the
     * int widened to long, while null clears the column through the same calls the strings use.
     */
    public void realmSet$isShowOnlyLoggedInUsers(Integer value) {
        if(this.proxyState.i()) {
            if(!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            if(value == null) {
                row.c().B(this.columnInfo.isShowOnlyLoggedInUsersIndex, row.getIndex(), true);
            } else {
                // The int is widened to long for storage, so every value written here fits back
                // into an int on read.
                row.c().A(this.columnInfo.isShowOnlyLoggedInUsersIndex, row.getIndex(), (long)value.intValue(), true);
            }
        } else {
            this.proxyState.f().f();
            if(value == null) {
                this.proxyState.g().r(this.columnInfo.isShowOnlyLoggedInUsersIndex);
            } else {
                this.proxyState.g().h(this.columnInfo.isShowOnlyLoggedInUsersIndex, (long)value.intValue());
            }
        }

    }

    /**
     * Returns a stored copy of object for this realm, creating it if needed. The cache maps source
     * objects to copies already made in this pass, so shared or cyclic references are copied once.
     */
    public static SideMenu copyOrUpdate(Realm realm, com_torritra_models_statecall_SideMenuRealmProxy.a_2 columnInfo, SideMenu object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by this Realm is returned as it is.
        if(object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().f() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().f();
            // Compares field a of both realms. An object held by a realm whose a differs from this
            // realm's is refused with IllegalArgumentException rather than copied.
            if(otherRealm.a != realm.a) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }

            // Same path returns the input unchanged. A managed object from a realm with a
            // different path falls through and is copied as new data.
            if(otherRealm.C().equals(realm.C())) {
                return object;
            }
        }

        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.h.get();
        // A source already copied earlier in this call tree returns that copy, so one SideMenu
        // reachable by two paths ends up as one stored object.
        Object realmObject = (RealmObjectProxy)cache.get(object);
        // flags and update are passed on to copy unchanged. For SideMenu itself, update changes
        // nothing: copy always builds a new row and only forwards update to the Header and
        // AppThemeSettings copies.
        return realmObject != null?(SideMenu)realmObject:copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates the row with all scalar fields first, then fills the list and link through the new
     * proxy. The links need a stored target, which only exists after the row is built.
     */
    public static SideMenu copy(Realm realm, com_torritra_models_statecall_SideMenuRealmProxy.a_2 columnInfo, SideMenu newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy checks the cache itself as well. A direct call that skips copyOrUpdate still
        // returns the earlier copy for a source already handled in this pass.
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy)cache.get(newObject);
        if(realmObjectProxy != null) {
            return (SideMenu)realmObjectProxy;
        } else {
            Table table = realm.e0(SideMenu.class);
            // Scalar values go into the builder and are written together when builder.D() creates
            // the row.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
            // Each value is read through the source's own getter. For a source that is itself a
            // proxy, every one of these calls reads its row.
            builder.B(columnInfo.isInAppBrowserIndex, newObject.realmGet$isInAppBrowser());
            builder.B(columnInfo.idIndex, newObject.realmGet$id());
            builder.B(columnInfo.eventIdIndex, newObject.realmGet$eventId());
            builder.B(columnInfo.appMainTypeIdIndex, newObject.realmGet$appMainTypeId());
            builder.B(columnInfo.customSectionTypeIdIndex, newObject.realmGet$customSectionTypeId());
            builder.B(columnInfo.customSectionIdIndex, newObject.realmGet$customSectionId());
            builder.B(columnInfo.appDefaultSectionIdIndex, newObject.realmGet$appDefaultSectionId());
            builder.B(columnInfo.appWidgetIdIndex, newObject.realmGet$appWidgetId());
            builder.B(columnInfo.customWeblinkTypeIdIndex, newObject.realmGet$customWeblinkTypeId());
            builder.B(columnInfo.iconIdIndex, newObject.realmGet$iconId());
            builder.B(columnInfo.iconNameIndex, newObject.realmGet$iconName());
            builder.B(columnInfo.nameIndex, newObject.realmGet$name());
            builder.B(columnInfo.isShowIndex, newObject.realmGet$isShow());
            builder.B(columnInfo.urlIndex, newObject.realmGet$url());
            builder.B(columnInfo.isTorritraLinkIndex, newObject.realmGet$is_torritra_link());
            builder.B(columnInfo.isLoginIndex, newObject.realmGet$isLogin());
            builder.B(columnInfo.positionIndex, newObject.realmGet$position());
            builder.B(columnInfo.parentIdIndex, newObject.realmGet$parentId());
            builder.B(columnInfo.isBottomIndex, newObject.realmGet$isBottom());
            builder.B(columnInfo.bottomPositionIndex, newObject.realmGet$bottomPosition());
            builder.B(columnInfo.isProfileIndex, newObject.realmGet$isProfile());
            builder.B(columnInfo.settingsIndex, newObject.realmGet$settings());
            builder.B(columnInfo.customSectionTypeNameIndex, newObject.realmGet$customSectionTypeName());
            builder.B(columnInfo.appDefaultSectionNameIndex, newObject.realmGet$appDefaultSectionName());
            builder.B(columnInfo.widgetTypeIndex, newObject.realmGet$widgetType());
            builder.B(columnInfo.widgetNameIndex, newObject.realmGet$widgetName());
            builder.B(columnInfo.widgetDescIndex, newObject.realmGet$widgetDesc());
            builder.B(columnInfo.widgetIconIdIndex, newObject.realmGet$widgetIconId());
            builder.B(columnInfo.widgetIconNameIndex, newObject.realmGet$widgetIconName());
            builder.B(columnInfo.surveyIdIndex, newObject.realmGet$surveyId());
            // The integer field uses a separate builder call from the string fields; a null
            // Integer is passed through as is.
            builder.o(columnInfo.isShowOnlyLoggedInUsersIndex, newObject.realmGet$isShowOnlyLoggedInUsers());
            // The proxy is created right after the row, so realmObjectCopy can already take the
            // list and link writes below. At this point only scalars are in the row; headers and
            // appThemeSettings are filled afterwards.
            com_torritra_models_statecall_SideMenuRealmProxy realmObjectCopy = newProxyInstance(realm, builder.D());
            // The copy is cached before headers and appThemeSettings are visited. A child that
            // leads back to this same SideMenu then finds this copy instead of recursing forever.
            cache.put(newObject, realmObjectCopy);
            // A null source list leaves the copy's list as the new row has it. Only a non-null
            // list is cleared and refilled.
            RealmList headersList = newObject.realmGet$headers();
            if(headersList != null) {
                // Calling realmGet$headers on the copy sets its headersList cache. Later reads of
                // the copy return this same RealmList, the one filled here.
                RealmList headersRealmList = realmObjectCopy.realmGet$headers();
                // Cleared before items are added, so the copy holds only the source's headers, in
                // the source's order.
                headersRealmList.clear();

                // size() is read on every pass and items are fetched by index, so the source list
                // must not change while this loop runs.
                for(int i = 0; i < headersList.size(); ++i) {
                    Header headersItem = (Header)headersList.get(i);
                    // Headers already copied in this pass are reused rather than copied again, so
                    // one Header shared by two menus stays one row.
                    Header cacheheadersItem = (Header)cache.get(headersItem);
                    if(cacheheadersItem != null) {
                        headersRealmList.add(cacheheadersItem);
                    } else {
                        // Header copies go through e2 with the column info registered for Header,
                        // passing on the same update flag, cache and import flags.
                        headersRealmList.add((Header)e2.copyOrUpdate(realm, (e2.a_2) realm.D().d(Header.class), headersItem, update, cache, flags));
                    }
                }
            }

            // The source link is read once and the same value is used for both the cache lookup
            // and the nested copy.
            AppThemeSettings appThemeSettingsObj = newObject.realmGet$appThemeSettings();
            if(appThemeSettingsObj == null) {
                // A null source link is written as null explicitly, so the copy never keeps a link
                // from any earlier state.
                realmObjectCopy.realmSet$appThemeSettings((AppThemeSettings)null);
            } else {
                AppThemeSettings cacheappThemeSettingsObj = (AppThemeSettings)cache.get(appThemeSettingsObj);
                if(cacheappThemeSettingsObj != null) {
                    // A cached value is the stored copy made earlier in this pass, so it is linked
                    // as is. The setter still runs its own checks on it.
                    realmObjectCopy.realmSet$appThemeSettings(cacheappThemeSettingsObj);
                } else {
                    // Nested copy of the theme settings through e1, sharing this call's cache so
                    // repeated references resolve to one row.
                    realmObjectCopy.realmSet$appThemeSettings((AppThemeSettings)e1.copyOrUpdate(realm, (e1.a_2) realm.D().d(AppThemeSettings.class), appThemeSettingsObj, update, cache, flags));
                }
            }

            // Returned only after the list and link are filled, so the caller gets a copy whose
            // headers and appThemeSettings are already in place.
            return realmObjectCopy;
        }
    }

    /**
     * Each call builds a new a_2 and repeats all 33 name lookups against schemaInfo. Nothing is
     * cached between calls.
     */
    public static com_torritra_models_statecall_SideMenuRealmProxy.a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new com_torritra_models_statecall_SideMenuRealmProxy.a_2(schemaInfo);
    }

    /**
     * Writes object as a new row and returns its row key. An object already stored in this same
     * realm path is not written again; its existing key is returned.
     */
    public static long insert(Realm realm, SideMenu object, Map<RealmModel, Long> cache) {
        // This check compares only the realm path, not field a as copyOrUpdate does, so a managed
        // object from another realm instance with the same path returns its key without throwing.
        // insert also does not look object up in cache first, so two calls with the same unmanaged
        // object write two rows.
        if(object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().f() != null && ((RealmObjectProxy)object).realmGet$proxyState().f().C().equals(realm.C())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().g().getIndex();
        } else {
            // Table and column info are fetched on each call, whereas insertAll fetches them once
            // for its whole iterator.
            Table table = realm.e0(SideMenu.class);
            long tableNativePtr = table.getNativePtr();
            a_2 columnInfo = (a_2) realm.D().d(SideMenu.class);
            // The row is created empty and every column is then written one by one, so each field
            // below must have a matching set or null call.
            long objKey = OsObject.createRow(table);
            // The key is cached before links are followed. A Header or AppThemeSettings that leads
            // back here reuses this key instead of inserting a second row.
            cache.put(object, Long.valueOf(objKey));
            String realmGet$isInAppBrowser = object.realmGet$isInAppBrowser();
            if(realmGet$isInAppBrowser != null) {
                // Strings are written when present and nulled when absent, so a column never keeps
                // a value from elsewhere. The trailing false differs from the true used by the
                // setters.
                Table.nativeSetString(tableNativePtr, columnInfo.isInAppBrowserIndex, objKey, realmGet$isInAppBrowser, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isInAppBrowserIndex, objKey, false);
            }

            String realmGet$id = object.realmGet$id();
            if(realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
            }

            String realmGet$eventId = object.realmGet$eventId();
            if(realmGet$eventId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, objKey, realmGet$eventId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eventIdIndex, objKey, false);
            }

            String realmGet$appMainTypeId = object.realmGet$appMainTypeId();
            if(realmGet$appMainTypeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appMainTypeIdIndex, objKey, realmGet$appMainTypeId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.appMainTypeIdIndex, objKey, false);
            }

            String realmGet$customSectionTypeId = object.realmGet$customSectionTypeId();
            if(realmGet$customSectionTypeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customSectionTypeIdIndex, objKey, realmGet$customSectionTypeId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customSectionTypeIdIndex, objKey, false);
            }

            String realmGet$customSectionId = object.realmGet$customSectionId();
            if(realmGet$customSectionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customSectionIdIndex, objKey, realmGet$customSectionId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customSectionIdIndex, objKey, false);
            }

            String realmGet$appDefaultSectionId = object.realmGet$appDefaultSectionId();
            if(realmGet$appDefaultSectionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appDefaultSectionIdIndex, objKey, realmGet$appDefaultSectionId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.appDefaultSectionIdIndex, objKey, false);
            }

            String realmGet$appWidgetId = object.realmGet$appWidgetId();
            if(realmGet$appWidgetId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appWidgetIdIndex, objKey, realmGet$appWidgetId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.appWidgetIdIndex, objKey, false);
            }

            String realmGet$customWeblinkTypeId = object.realmGet$customWeblinkTypeId();
            if(realmGet$customWeblinkTypeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customWeblinkTypeIdIndex, objKey, realmGet$customWeblinkTypeId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customWeblinkTypeIdIndex, objKey, false);
            }

            String realmGet$iconId = object.realmGet$iconId();
            if(realmGet$iconId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconIdIndex, objKey, realmGet$iconId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.iconIdIndex, objKey, false);
            }

            String realmGet$iconName = object.realmGet$iconName();
            if(realmGet$iconName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconNameIndex, objKey, realmGet$iconName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.iconNameIndex, objKey, false);
            }

            String realmGet$name = object.realmGet$name();
            if(realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
            }

            String realmGet$isShow = object.realmGet$isShow();
            if(realmGet$isShow != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isShowIndex, objKey, realmGet$isShow, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isShowIndex, objKey, false);
            }

            String realmGet$url = object.realmGet$url();
            if(realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, objKey, realmGet$url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, objKey, false);
            }

            String realmGet$is_torritra_link = object.realmGet$is_torritra_link();
            if(realmGet$is_torritra_link != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isTorritraLinkIndex, objKey, realmGet$is_torritra_link, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isTorritraLinkIndex, objKey, false);
            }

            String realmGet$isLogin = object.realmGet$isLogin();
            if(realmGet$isLogin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isLoginIndex, objKey, realmGet$isLogin, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isLoginIndex, objKey, false);
            }

            String realmGet$position = object.realmGet$position();
            if(realmGet$position != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.positionIndex, objKey, realmGet$position, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.positionIndex, objKey, false);
            }

            String realmGet$parentId = object.realmGet$parentId();
            if(realmGet$parentId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.parentIdIndex, objKey, realmGet$parentId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.parentIdIndex, objKey, false);
            }

            String realmGet$isBottom = object.realmGet$isBottom();
            if(realmGet$isBottom != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isBottomIndex, objKey, realmGet$isBottom, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isBottomIndex, objKey, false);
            }

            String realmGet$bottomPosition = object.realmGet$bottomPosition();
            if(realmGet$bottomPosition != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bottomPositionIndex, objKey, realmGet$bottomPosition, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bottomPositionIndex, objKey, false);
            }

            String realmGet$isProfile = object.realmGet$isProfile();
            if(realmGet$isProfile != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isProfileIndex, objKey, realmGet$isProfile, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isProfileIndex, objKey, false);
            }

            String realmGet$settings = object.realmGet$settings();
            if(realmGet$settings != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.settingsIndex, objKey, realmGet$settings, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.settingsIndex, objKey, false);
            }

            String realmGet$customSectionTypeName = object.realmGet$customSectionTypeName();
            if(realmGet$customSectionTypeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customSectionTypeNameIndex, objKey, realmGet$customSectionTypeName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customSectionTypeNameIndex, objKey, false);
            }

            String realmGet$appDefaultSectionName = object.realmGet$appDefaultSectionName();
            if(realmGet$appDefaultSectionName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appDefaultSectionNameIndex, objKey, realmGet$appDefaultSectionName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.appDefaultSectionNameIndex, objKey, false);
            }

            String realmGet$widgetType = object.realmGet$widgetType();
            if(realmGet$widgetType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.widgetTypeIndex, objKey, realmGet$widgetType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.widgetTypeIndex, objKey, false);
            }

            String realmGet$widgetName = object.realmGet$widgetName();
            if(realmGet$widgetName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.widgetNameIndex, objKey, realmGet$widgetName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.widgetNameIndex, objKey, false);
            }

            String realmGet$widgetDesc = object.realmGet$widgetDesc();
            if(realmGet$widgetDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.widgetDescIndex, objKey, realmGet$widgetDesc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.widgetDescIndex, objKey, false);
            }

            String realmGet$widgetIconId = object.realmGet$widgetIconId();
            if(realmGet$widgetIconId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.widgetIconIdIndex, objKey, realmGet$widgetIconId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.widgetIconIdIndex, objKey, false);
            }

            String realmGet$widgetIconName = object.realmGet$widgetIconName();
            if(realmGet$widgetIconName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.widgetIconNameIndex, objKey, realmGet$widgetIconName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.widgetIconNameIndex, objKey, false);
            }

            String realmGet$surveyId = object.realmGet$surveyId();
            if(realmGet$surveyId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.surveyIdIndex, objKey, realmGet$surveyId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.surveyIdIndex, objKey, false);
            }

            // Same list rule as realmSet$headers: equal lengths overwrite by position, otherwise
            // the list is cleared and rebuilt. A freshly created row has an empty list, so only an
            // empty source takes the overwrite path here.
            OsList headersOsList = new OsList(table.q(objKey), columnInfo.headersIndex);
            // The source list is read through object's getter. A null list takes the else branch
            // below and leaves the row's list cleared and empty.
            RealmList headersList = object.realmGet$headers();
            if(headersList != null && headersList.size() == headersOsList.G()) {
                int size = headersList.size();

                for(int i = 0; i < size; ++i) {
                    Header headersItem = (Header)headersList.get(i);
                    // Cached keys are reused, so a Header seen earlier in this insert or insertAll
                    // is linked, not inserted again.
                    Long cacheItemIndexheaders = (Long)cache.get(headersItem);
                    if(cacheItemIndexheaders == null) {
                        // An unseen Header is inserted through e2 with the same cache, which also
                        // records it for later lookups.
                        cacheItemIndexheaders = Long.valueOf(e2.insert(realm, headersItem, cache));
                    }

                    // Entry i of the stored list is set to the row key of item i, whether that key
                    // came from the cache or from a fresh e2.insert.
                    headersOsList.E((long)i, cacheItemIndexheaders.longValue());
                }
            } else {
                headersOsList.w();
                if(headersList != null) {
                    Iterator iterator = headersList.iterator();

                    while(iterator.hasNext()) {
                        Header headersItem1 = (Header)iterator.next();
                        Long cacheItemIndexheaders1 = (Long)cache.get(headersItem1);
                        if(cacheItemIndexheaders1 == null) {
                            cacheItemIndexheaders1 = Long.valueOf(e2.insert(realm, headersItem1, cache));
                        }

                        // Keys are appended in iteration order. A Header listed twice in the
                        // source appears twice in the stored list, and both entries point at one
                        // row when its key was found in the cache.
                        headersOsList.h(cacheItemIndexheaders1.longValue());
                    }
                }
            }

            AppThemeSettings appThemeSettingsObj1 = object.realmGet$appThemeSettings();
            if(appThemeSettingsObj1 != null) {
                Long cacheappThemeSettingsObj = (Long)cache.get(appThemeSettingsObj1);
                if(cacheappThemeSettingsObj == null) {
                    // A theme settings object not yet written is inserted through e1, then linked
                    // by the key that call returns.
                    cacheappThemeSettingsObj = Long.valueOf(e1.insert(realm, appThemeSettingsObj1, cache));
                }

                // The link stores the target's row key, so the AppThemeSettings row has to exist
                // first; that is why it is inserted before this call.
                Table.nativeSetLink(tableNativePtr, columnInfo.appThemeSettingsIndex, objKey, cacheappThemeSettingsObj.longValue(), false);
            } else {
                // A null link is nulled explicitly rather than left at whatever default the new
                // row has.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.appThemeSettingsIndex, objKey);
            }

            // Read as Number so longValue can be called directly. The stored long is exactly the
            // int the object held.
            Number realmGet$isShowOnlyLoggedInUsers = object.realmGet$isShowOnlyLoggedInUsers();
            if(realmGet$isShowOnlyLoggedInUsers != null) {
                // Written as a long; the getter narrows it back to int.
                Table.nativeSetLong(tableNativePtr, columnInfo.isShowOnlyLoggedInUsersIndex, objKey, realmGet$isShowOnlyLoggedInUsers.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isShowOnlyLoggedInUsersIndex, objKey, false);
            }

            // The returned key is the same value cached for object, so a caller can link to this
            // row with it.
            return objKey;
        }
    }

    /**
     * Inserts every SideMenu from the iterator, reusing one table handle and one set of column
     * keys for all of them. The loops end only by returning when the iterator runs out.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, native pointer and column info are fetched once and reused for every object in
        // the iterator.
        Table table = realm.e0(SideMenu.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.D().d(SideMenu.class);

        while(true) {
            // The nested loops and the do-while form one pass over objects. The do-while takes the
            // next object not already in cache, and each turn of the inner loop stores at most one
            // row.
            while(true) {
                com_torritra_models_statecall_SideMenuRealmProxyInterface object;
                // An object already in cache is skipped. For an iterator yielding A, B, A, only A
                // and B are written, and the second A adds nothing.
                do {
                    // Returning here is the only way out, so an empty iterator returns at once and
                    // writes nothing.
                    if(!objects.hasNext()) {
                        return;
                    }

                    // Every element is cast to the SideMenu accessor interface, so an iterator
                    // holding another model type fails here with ClassCastException.
                    object = (com_torritra_models_statecall_SideMenuRealmProxyInterface)objects.next();
                } while(cache.containsKey(object));

                // An object already stored in this realm path gets its existing key recorded and
                // no new row.
                if(object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().f() != null && ((RealmObjectProxy)object).realmGet$proxyState().f().C().equals(realm.C())) {
                    ((Map) cache).put(object, Long.valueOf(((RealmObjectProxy)object).realmGet$proxyState().g().getIndex()));
                } else {
                    // As in insert, each new row is created and its key cached before its fields
                    // are written. Links from its headers or appThemeSettings back to this object
                    // therefore find the key.
                    long objKey = OsObject.createRow(table);
                    ((Map) cache).put(object, Long.valueOf(objKey));
                    // From here to the end of the else block, the writes repeat insert column for
                    // column. A column added to one method has to be added to the other as well.
                    String realmGet$isInAppBrowser = object.realmGet$isInAppBrowser();
                    if(realmGet$isInAppBrowser != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.isInAppBrowserIndex, objKey, realmGet$isInAppBrowser, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.isInAppBrowserIndex, objKey, false);
                    }

                    String realmGet$id = object.realmGet$id();
                    if(realmGet$id != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, realmGet$id, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
                    }

                    String realmGet$eventId = object.realmGet$eventId();
                    if(realmGet$eventId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, objKey, realmGet$eventId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.eventIdIndex, objKey, false);
                    }

                    String realmGet$appMainTypeId = object.realmGet$appMainTypeId();
                    if(realmGet$appMainTypeId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.appMainTypeIdIndex, objKey, realmGet$appMainTypeId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.appMainTypeIdIndex, objKey, false);
                    }

                    String realmGet$customSectionTypeId = object.realmGet$customSectionTypeId();
                    if(realmGet$customSectionTypeId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.customSectionTypeIdIndex, objKey, realmGet$customSectionTypeId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.customSectionTypeIdIndex, objKey, false);
                    }

                    String realmGet$customSectionId = object.realmGet$customSectionId();
                    if(realmGet$customSectionId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.customSectionIdIndex, objKey, realmGet$customSectionId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.customSectionIdIndex, objKey, false);
                    }

                    String realmGet$appDefaultSectionId = object.realmGet$appDefaultSectionId();
                    if(realmGet$appDefaultSectionId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.appDefaultSectionIdIndex, objKey, realmGet$appDefaultSectionId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.appDefaultSectionIdIndex, objKey, false);
                    }

                    String realmGet$appWidgetId = object.realmGet$appWidgetId();
                    if(realmGet$appWidgetId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.appWidgetIdIndex, objKey, realmGet$appWidgetId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.appWidgetIdIndex, objKey, false);
                    }

                    String realmGet$customWeblinkTypeId = object.realmGet$customWeblinkTypeId();
                    if(realmGet$customWeblinkTypeId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.customWeblinkTypeIdIndex, objKey, realmGet$customWeblinkTypeId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.customWeblinkTypeIdIndex, objKey, false);
                    }

                    String realmGet$iconId = object.realmGet$iconId();
                    if(realmGet$iconId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.iconIdIndex, objKey, realmGet$iconId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.iconIdIndex, objKey, false);
                    }

                    String realmGet$iconName = object.realmGet$iconName();
                    if(realmGet$iconName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.iconNameIndex, objKey, realmGet$iconName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.iconNameIndex, objKey, false);
                    }

                    String realmGet$name = object.realmGet$name();
                    if(realmGet$name != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
                    }

                    String realmGet$isShow = object.realmGet$isShow();
                    if(realmGet$isShow != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.isShowIndex, objKey, realmGet$isShow, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.isShowIndex, objKey, false);
                    }

                    String realmGet$url = object.realmGet$url();
                    if(realmGet$url != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, objKey, realmGet$url, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, objKey, false);
                    }

                    String realmGet$is_torritra_link = object.realmGet$is_torritra_link();
                    if(realmGet$is_torritra_link != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.isTorritraLinkIndex, objKey, realmGet$is_torritra_link, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.isTorritraLinkIndex, objKey, false);
                    }

                    String realmGet$isLogin = object.realmGet$isLogin();
                    if(realmGet$isLogin != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.isLoginIndex, objKey, realmGet$isLogin, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.isLoginIndex, objKey, false);
                    }

                    String realmGet$position = object.realmGet$position();
                    if(realmGet$position != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.positionIndex, objKey, realmGet$position, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.positionIndex, objKey, false);
                    }

                    String realmGet$parentId = object.realmGet$parentId();
                    if(realmGet$parentId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.parentIdIndex, objKey, realmGet$parentId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.parentIdIndex, objKey, false);
                    }

                    String realmGet$isBottom = object.realmGet$isBottom();
                    if(realmGet$isBottom != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.isBottomIndex, objKey, realmGet$isBottom, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.isBottomIndex, objKey, false);
                    }

                    String realmGet$bottomPosition = object.realmGet$bottomPosition();
                    if(realmGet$bottomPosition != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.bottomPositionIndex, objKey, realmGet$bottomPosition, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.bottomPositionIndex, objKey, false);
                    }

                    String realmGet$isProfile = object.realmGet$isProfile();
                    if(realmGet$isProfile != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.isProfileIndex, objKey, realmGet$isProfile, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.isProfileIndex, objKey, false);
                    }

                    String realmGet$settings = object.realmGet$settings();
                    if(realmGet$settings != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.settingsIndex, objKey, realmGet$settings, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.settingsIndex, objKey, false);
                    }

                    String realmGet$customSectionTypeName = object.realmGet$customSectionTypeName();
                    if(realmGet$customSectionTypeName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.customSectionTypeNameIndex, objKey, realmGet$customSectionTypeName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.customSectionTypeNameIndex, objKey, false);
                    }

                    String realmGet$appDefaultSectionName = object.realmGet$appDefaultSectionName();
                    if(realmGet$appDefaultSectionName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.appDefaultSectionNameIndex, objKey, realmGet$appDefaultSectionName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.appDefaultSectionNameIndex, objKey, false);
                    }

                    String realmGet$widgetType = object.realmGet$widgetType();
                    if(realmGet$widgetType != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.widgetTypeIndex, objKey, realmGet$widgetType, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.widgetTypeIndex, objKey, false);
                    }

                    String realmGet$widgetName = object.realmGet$widgetName();
                    if(realmGet$widgetName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.widgetNameIndex, objKey, realmGet$widgetName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.widgetNameIndex, objKey, false);
                    }

                    String realmGet$widgetDesc = object.realmGet$widgetDesc();
                    if(realmGet$widgetDesc != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.widgetDescIndex, objKey, realmGet$widgetDesc, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.widgetDescIndex, objKey, false);
                    }

                    String realmGet$widgetIconId = object.realmGet$widgetIconId();
                    if(realmGet$widgetIconId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.widgetIconIdIndex, objKey, realmGet$widgetIconId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.widgetIconIdIndex, objKey, false);
                    }

                    String realmGet$widgetIconName = object.realmGet$widgetIconName();
                    if(realmGet$widgetIconName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.widgetIconNameIndex, objKey, realmGet$widgetIconName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.widgetIconNameIndex, objKey, false);
                    }

                    String realmGet$surveyId = object.realmGet$surveyId();
                    if(realmGet$surveyId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.surveyIdIndex, objKey, realmGet$surveyId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.surveyIdIndex, objKey, false);
                    }

                    // A new OsList is made for every object, tied to that object's new row through
                    // table.q(objKey).
                    OsList headersOsList = new OsList(table.q(objKey), columnInfo.headersIndex);
                    RealmList headersList = object.realmGet$headers();
                    // Same overwrite-or-rebuild rule for headers as in insert.
                    if(headersList != null && headersList.size() == headersOsList.G()) {
                        int size = headersList.size();

                        for(int i = 0; i < size; ++i) {
                            Header headersItem = (Header)headersList.get(i);
                            Long cacheItemIndexheaders = (Long)cache.get(headersItem);
                            if(cacheItemIndexheaders == null) {
                                cacheItemIndexheaders = Long.valueOf(e2.insert(realm, headersItem, cache));
                            }

                            headersOsList.E((long)i, cacheItemIndexheaders.longValue());
                        }
                    } else {
                        headersOsList.w();
                        if(headersList != null) {
                            Iterator iterator = headersList.iterator();

                            while(iterator.hasNext()) {
                                Header headersItem1 = (Header)iterator.next();
                                Long cacheItemIndexheaders1 = (Long)cache.get(headersItem1);
                                if(cacheItemIndexheaders1 == null) {
                                    cacheItemIndexheaders1 = Long.valueOf(e2.insert(realm, headersItem1, cache));
                                }

                                headersOsList.h(cacheItemIndexheaders1.longValue());
                            }
                        }
                    }

                    AppThemeSettings appThemeSettingsObj1 = object.realmGet$appThemeSettings();
                    Long cacheappThemeSettingsObj;
                    if(appThemeSettingsObj1 != null) {
                        cacheappThemeSettingsObj = (Long)cache.get(appThemeSettingsObj1);
                        if(cacheappThemeSettingsObj == null) {
                            cacheappThemeSettingsObj = Long.valueOf(e1.insert(realm, appThemeSettingsObj1, cache));
                        }

                        Table.nativeSetLink(tableNativePtr, columnInfo.appThemeSettingsIndex, objKey, cacheappThemeSettingsObj.longValue(), false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.appThemeSettingsIndex, objKey);
                    }

                    Number realmGet$isShowOnlyLoggedInUsers = object.realmGet$isShowOnlyLoggedInUsers();
                    if(realmGet$isShowOnlyLoggedInUsers != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.isShowOnlyLoggedInUsersIndex, objKey, realmGet$isShowOnlyLoggedInUsers.longValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.isShowOnlyLoggedInUsersIndex, objKey, false);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following links down to maxDepth. Null input, or
     * currentDepth past maxDepth, returns null. The cache keeps each object's copy with the
     * shallowest depth it was reached at.
     */
    public static SideMenu createDetachedCopy(SideMenu realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The depth test comes before any cache lookup, so an object reached only beyond maxDepth
        // is never entered into cache. Example: with maxDepth 1, the top SideMenu at depth 0 has
        // its headers copied at depth 1, while a call at depth 2 returns null at once.
        if(currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData)cache.get(realmObject);
            SideMenu unmanagedObject;
            if(cachedObject == null) {
                // This is a plain SideMenu, not a proxy, so the setters called below are
                // SideMenu's own, not the row-writing setters of this class.
                unmanagedObject = new SideMenu();
                // The object goes into cache before any field or child is copied. A Header or
                // AppThemeSettings that links back to this SideMenu then gets this same object
                // instead of starting another copy.
                cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
            } else {
                // A copy made at this depth or shallower is already as complete as this call could
                // make it, so it is returned as is.
                if(currentDepth >= cachedObject.minDepth) {
                    return (SideMenu)cachedObject.object;
                }

                // Reached before at a greater depth, so its links may have been cut short. The
                // same object is filled again from this shallower depth. Example: with maxDepth 2,
                // an object first seen at depth 2 gets null headers; meeting it again at depth 1
                // refills them.
                unmanagedObject = (SideMenu)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }

            // Scalars are copied again even when a cached object is being refilled from a
            // shallower depth. The values are the same, so only the links actually change.
            unmanagedObject.realmSet$isInAppBrowser(realmObject.realmGet$isInAppBrowser());
            unmanagedObject.realmSet$id(realmObject.realmGet$id());
            unmanagedObject.realmSet$eventId(realmObject.realmGet$eventId());
            unmanagedObject.realmSet$appMainTypeId(realmObject.realmGet$appMainTypeId());
            unmanagedObject.realmSet$customSectionTypeId(realmObject.realmGet$customSectionTypeId());
            unmanagedObject.realmSet$customSectionId(realmObject.realmGet$customSectionId());
            unmanagedObject.realmSet$appDefaultSectionId(realmObject.realmGet$appDefaultSectionId());
            unmanagedObject.realmSet$appWidgetId(realmObject.realmGet$appWidgetId());
            unmanagedObject.realmSet$customWeblinkTypeId(realmObject.realmGet$customWeblinkTypeId());
            unmanagedObject.realmSet$iconId(realmObject.realmGet$iconId());
            unmanagedObject.realmSet$iconName(realmObject.realmGet$iconName());
            unmanagedObject.realmSet$name(realmObject.realmGet$name());
            unmanagedObject.realmSet$isShow(realmObject.realmGet$isShow());
            unmanagedObject.realmSet$url(realmObject.realmGet$url());
            unmanagedObject.realmSet$is_torritra_link(realmObject.realmGet$is_torritra_link());
            unmanagedObject.realmSet$isLogin(realmObject.realmGet$isLogin());
            unmanagedObject.realmSet$position(realmObject.realmGet$position());
            unmanagedObject.realmSet$parentId(realmObject.realmGet$parentId());
            unmanagedObject.realmSet$isBottom(realmObject.realmGet$isBottom());
            unmanagedObject.realmSet$bottomPosition(realmObject.realmGet$bottomPosition());
            unmanagedObject.realmSet$isProfile(realmObject.realmGet$isProfile());
            unmanagedObject.realmSet$settings(realmObject.realmGet$settings());
            unmanagedObject.realmSet$customSectionTypeName(realmObject.realmGet$customSectionTypeName());
            unmanagedObject.realmSet$appDefaultSectionName(realmObject.realmGet$appDefaultSectionName());
            unmanagedObject.realmSet$widgetType(realmObject.realmGet$widgetType());
            unmanagedObject.realmSet$widgetName(realmObject.realmGet$widgetName());
            unmanagedObject.realmSet$widgetDesc(realmObject.realmGet$widgetDesc());
            unmanagedObject.realmSet$widgetIconId(realmObject.realmGet$widgetIconId());
            unmanagedObject.realmSet$widgetIconName(realmObject.realmGet$widgetIconName());
            unmanagedObject.realmSet$surveyId(realmObject.realmGet$surveyId());
            // At the depth limit the list is set to null, not to an empty list, so callers can
            // tell a cut-off list from a stored empty one.
            if(currentDepth == maxDepth) {
                unmanagedObject.realmSet$headers((RealmList)null);
            } else {
                // The source's list is read once, and its items are copied by position in the loop
                // below.
                RealmList managedheadersList = realmObject.realmGet$headers();
                // A fresh list each time: when an object is refilled at a shallower depth, its old
                // cut-off list is replaced, not appended to.
                RealmList unmanagedheadersList = new RealmList();
                // The unmanaged list is attached before it is filled, so the items added below are
                // already visible through the copy.
                unmanagedObject.realmSet$headers(unmanagedheadersList);
                // Children are copied one level deeper than this object. Items are passed through
                // the shared cache, so a Header repeated in the list becomes one unmanaged object.
                int nextDepth = currentDepth + 1;
                // size() is read once before the loop, so the count is fixed when the copy starts.
                int size = managedheadersList.size();

                for(int i = 0; i < size; ++i) {
                    // Each item goes through e2.createDetachedCopy at nextDepth with the shared
                    // cache. Its result, null included, is added at the same position, so the
                    // unmanaged list keeps the source's length and order.
                    Header item = e2.createDetachedCopy((Header)managedheadersList.get(i), nextDepth, maxDepth, cache);
                    unmanagedheadersList.add(item);
                }
            }

            // The linked theme settings go one level deeper as well, even when this object is at
            // maxDepth.
            unmanagedObject.realmSet$appThemeSettings(e1.createDetachedCopy(realmObject.realmGet$appThemeSettings(), currentDepth + 1, maxDepth, cache));
            // Copied by value: the Integer read from the row, or null, is set directly, so the
            // unmanaged copy shares no state with the row.
            unmanagedObject.realmSet$isShowOnlyLoggedInUsers(realmObject.realmGet$isShowOnlyLoggedInUsers());
            return unmanagedObject;
        } else {
            // Returned both for a null source and for a call past maxDepth, so a caller cannot
            // tell the two apart from the result.
            return null;
        }
    }

    /**
     * The thread context must be filled before new com_torritra_models_statecall_SideMenuRealmProxy() runs, because realm$injectObjectContext
     * reads it during construction. objectContext.a() runs only after the proxy exists.
     */
    private static com_torritra_models_statecall_SideMenuRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        // The values given here are what realm$injectObjectContext copies into proxyState: this
        // realm, this row and the column info looked up for SideMenu.class.
        objectContext.g(realm, row, realm.D().d(SideMenu.class), false, Collections.emptyList());
        com_torritra_models_statecall_SideMenuRealmProxy obj = new com_torritra_models_statecall_SideMenuRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Called once, from the initializer of expectedObjectSchemaInfo. The names and types declared
     * here must match those a_2 looks up, field for field.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 33 fields and 0 in the second count; the 33 must stay equal to the count given
        // in a_2.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SideMenu",33, 0);
        // All string and integer fields are declared with the same three false flags, matching
        // setters that accept null.
        builder.c("isInAppBrowser", RealmFieldType.STRING, false, false, false);
        builder.c("id", RealmFieldType.STRING, false, false, false);
        builder.c("eventId", RealmFieldType.STRING, false, false, false);
        builder.c("appMainTypeId", RealmFieldType.STRING, false, false, false);
        builder.c("customSectionTypeId", RealmFieldType.STRING, false, false, false);
        builder.c("customSectionId", RealmFieldType.STRING, false, false, false);
        builder.c("appDefaultSectionId", RealmFieldType.STRING, false, false, false);
        builder.c("appWidgetId", RealmFieldType.STRING, false, false, false);
        builder.c("customWeblinkTypeId", RealmFieldType.STRING, false, false, false);
        builder.c("iconId", RealmFieldType.STRING, false, false, false);
        builder.c("iconName", RealmFieldType.STRING, false, false, false);
        builder.c("name", RealmFieldType.STRING, false, false, false);
        builder.c("isShow", RealmFieldType.STRING, false, false, false);
        builder.c("url", RealmFieldType.STRING, false, false, false);
        builder.c("is_torritra_link", RealmFieldType.STRING, false, false, false);
        builder.c("isLogin", RealmFieldType.STRING, false, false, false);
        builder.c("position", RealmFieldType.STRING, false, false, false);
        builder.c("parentId", RealmFieldType.STRING, false, false, false);
        builder.c("isBottom", RealmFieldType.STRING, false, false, false);
        builder.c("bottomPosition", RealmFieldType.STRING, false, false, false);
        builder.c("isProfile", RealmFieldType.STRING, false, false, false);
        builder.c("settings", RealmFieldType.STRING, false, false, false);
        builder.c("customSectionTypeName", RealmFieldType.STRING, false, false, false);
        builder.c("appDefaultSectionName", RealmFieldType.STRING, false, false, false);
        builder.c("widgetType", RealmFieldType.STRING, false, false, false);
        builder.c("widgetName", RealmFieldType.STRING, false, false, false);
        builder.c("widgetDesc", RealmFieldType.STRING, false, false, false);
        builder.c("widgetIconId", RealmFieldType.STRING, false, false, false);
        builder.c("widgetIconName", RealmFieldType.STRING, false, false, false);
        builder.c("surveyId", RealmFieldType.STRING, false, false, false);
        // The list and link refer to their target tables by the names "Header" and
        // "AppThemeSettings", so those names must match the target types' schema names.
        builder.b("headers", RealmFieldType.LIST, "Header");
        builder.b("appThemeSettings", RealmFieldType.OBJECT, "AppThemeSettings");
        // isShowOnlyLoggedInUsers is the only INTEGER column. Its getter narrows the stored long
        // to int and its setter widens the int, so the declared type has to stay INTEGER for those
        // calls to match.
        builder.c("isShowOnlyLoggedInUsers", RealmFieldType.INTEGER, false, false, false);
        return builder.e();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns null before realm$injectObjectContext has run, so callers that chain calls onto the
     * result need an injected proxy.
     */
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Two proxies are equal only when they are both com_torritra_models_statecall_SideMenuRealmProxy and share realm path, table name and row
     * key. An unmanaged SideMenu is never equal to a proxy, even with the same field values.
     */
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && com_torritra_models_statecall_SideMenuRealmProxy.class == o.getClass()) {
            // Reaching here means o is exactly this class, so the cast cannot fail. The getClass
            // test also makes an instance of any subclass unequal.
            com_torritra_models_statecall_SideMenuRealmProxy aSideMenu = (com_torritra_models_statecall_SideMenuRealmProxy)o;
            // The realm path is compared first, so proxies for rows of two different realm files
            // are unequal even when both row keys match.
            String path = this.proxyState.f().C();
            String otherPath = aSideMenu.proxyState.f().C();
            // Two null paths count as equal; a null path never equals a non-null one.
            if(path != null) {
                if(!path.equals(otherPath)) {
                    return false;
                }
            } else if(otherPath != null) {
                return false;
            }

            String tableName = this.proxyState.g().c().n();
            String otherTableName = aSideMenu.proxyState.g().c().n();
            if(tableName != null) {
                if(!tableName.equals(otherTableName)) {
                    return false;
                }
            } else if(otherTableName != null) {
                return false;
            }

            // Row keys are compared last. Two proxies in the same file and table are equal only
            // when they point at the same row, whatever their field values.
            return this.proxyState.g().getIndex() == aSideMenu.proxyState.g().getIndex();
        } else {
            return false;
        }
    }

    /**
     * Uses the same three inputs as equals, so equal proxies always hash alike. The row key is
     * folded to an int by XOR of its two halves. Example: key 4294967301 (high half 1, low half 5)
     * contributes 5 ^ 1 = 4.
     */
    public int hashCode() {
        String realmName = this.proxyState.f().C();
        String tableName = this.proxyState.g().c().n();
        long rowIndex = this.proxyState.g().getIndex();
        // 17 and 31 seed and mix the three parts. A null path or table name contributes 0,
        // matching equals, which treats two nulls as equal.
        int result = 17;
        result = 31 * result + (realmName != null?realmName.hashCode():0);
        result = 31 * result + (tableName != null?tableName.hashCode():0);
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    public String toString() {
        // An invalid object prints a fixed text without reading any field, so toString is still
        // callable after the row is gone.
        if(!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            // Fields print in schema order, each wrapped as {name:value} and separated by commas,
            // all inside "SideMenu = proxy[" and a closing "]".
            StringBuilder stringBuilder = new StringBuilder("SideMenu = proxy[");
            stringBuilder.append("{isInAppBrowser:");
            // A null value prints as the text null, so a stored string "null" and a missing value
            // look the same in the output.
            stringBuilder.append(this.realmGet$isInAppBrowser() != null?this.realmGet$isInAppBrowser():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{id:");
            stringBuilder.append(this.realmGet$id() != null?this.realmGet$id():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{eventId:");
            stringBuilder.append(this.realmGet$eventId() != null?this.realmGet$eventId():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{appMainTypeId:");
            stringBuilder.append(this.realmGet$appMainTypeId() != null?this.realmGet$appMainTypeId():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{customSectionTypeId:");
            stringBuilder.append(this.realmGet$customSectionTypeId() != null?this.realmGet$customSectionTypeId():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{customSectionId:");
            stringBuilder.append(this.realmGet$customSectionId() != null?this.realmGet$customSectionId():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{appDefaultSectionId:");
            stringBuilder.append(this.realmGet$appDefaultSectionId() != null?this.realmGet$appDefaultSectionId():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{appWidgetId:");
            stringBuilder.append(this.realmGet$appWidgetId() != null?this.realmGet$appWidgetId():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{customWeblinkTypeId:");
            stringBuilder.append(this.realmGet$customWeblinkTypeId() != null?this.realmGet$customWeblinkTypeId():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{iconId:");
            stringBuilder.append(this.realmGet$iconId() != null?this.realmGet$iconId():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{iconName:");
            stringBuilder.append(this.realmGet$iconName() != null?this.realmGet$iconName():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{name:");
            stringBuilder.append(this.realmGet$name() != null?this.realmGet$name():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{isShow:");
            stringBuilder.append(this.realmGet$isShow() != null?this.realmGet$isShow():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{url:");
            stringBuilder.append(this.realmGet$url() != null?this.realmGet$url():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{is_torritra_link:");
            stringBuilder.append(this.realmGet$is_torritra_link() != null?this.realmGet$is_torritra_link():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{isLogin:");
            stringBuilder.append(this.realmGet$isLogin() != null?this.realmGet$isLogin():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{position:");
            stringBuilder.append(this.realmGet$position() != null?this.realmGet$position():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{parentId:");
            stringBuilder.append(this.realmGet$parentId() != null?this.realmGet$parentId():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{isBottom:");
            stringBuilder.append(this.realmGet$isBottom() != null?this.realmGet$isBottom():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{bottomPosition:");
            stringBuilder.append(this.realmGet$bottomPosition() != null?this.realmGet$bottomPosition():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{isProfile:");
            stringBuilder.append(this.realmGet$isProfile() != null?this.realmGet$isProfile():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{settings:");
            stringBuilder.append(this.realmGet$settings() != null?this.realmGet$settings():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{customSectionTypeName:");
            stringBuilder.append(this.realmGet$customSectionTypeName() != null?this.realmGet$customSectionTypeName():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{appDefaultSectionName:");
            stringBuilder.append(this.realmGet$appDefaultSectionName() != null?this.realmGet$appDefaultSectionName():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{widgetType:");
            stringBuilder.append(this.realmGet$widgetType() != null?this.realmGet$widgetType():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{widgetName:");
            stringBuilder.append(this.realmGet$widgetName() != null?this.realmGet$widgetName():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{widgetDesc:");
            stringBuilder.append(this.realmGet$widgetDesc() != null?this.realmGet$widgetDesc():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{widgetIconId:");
            stringBuilder.append(this.realmGet$widgetIconId() != null?this.realmGet$widgetIconId():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{widgetIconName:");
            stringBuilder.append(this.realmGet$widgetIconName() != null?this.realmGet$widgetIconName():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{surveyId:");
            stringBuilder.append(this.realmGet$surveyId() != null?this.realmGet$surveyId():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{headers:");
            // Headers are shown by count only and theme settings by type name only, so the output
            // does not walk into linked objects.
            stringBuilder.append("RealmList<Header>[").append(this.realmGet$headers().size()).append("]");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{appThemeSettings:");
            stringBuilder.append(this.realmGet$appThemeSettings() != null?"AppThemeSettings":"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{isShowOnlyLoggedInUsers:");
            // The Integer is appended in its decimal form, so a stored 1 prints as
            // {isShowOnlyLoggedInUsers:1}.
            stringBuilder.append(this.realmGet$isShowOnlyLoggedInUsers() != null?this.realmGet$isShowOnlyLoggedInUsers():"null");
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }
}
