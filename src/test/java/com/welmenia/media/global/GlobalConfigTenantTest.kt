/*
 * Exercises GlobalConfig's tenant lookup, which reads MMKVAppSettings. With no saved tenant it
 * reports its origin tenant and counts as the origin; once a code is saved, it returns that code
 * and its decoded form instead. The same lookup also gives a new tenant's language.
 */
package com.welmenia.media.global

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import com.welmenia.media.persistence.MMKVAppSettings
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Tenant codes are Base64: the chosen one wins over the built-in one and decodes for resource paths. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GlobalConfigTenantTest {

    /**
     * Both libraries need the application before GlobalConfig or MMKVAppSettings are touched.
     * Clearing the saved tenant makes each test start with none chosen, whatever an earlier test
     * stored.
     */
    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        MMKV.initialize(RuntimeEnvironment.getApplication())
        MMKVAppSettings.tenant = null
    }

    @Test
    fun originTenantUntilOneIsChosenThenTheChosenOneDecoded() {
        val config = GlobalConfig.instance
        assertEquals(config.originTenant, config.tenant)
        assertEquals("c3200", config.tenantDecode)
        assertEquals(true, GlobalConfig.isOriginTenant())

        // The config fetched before the save answers with the saved code, so the tenant is read at
        // each call and not fixed at first access.
        MMKVAppSettings.tenant = "YTMyMDA="
        assertEquals("YTMyMDA=", GlobalConfig.getInstance().getTenant())
        assertEquals("a3200", GlobalConfig.tenantDecode)
        assertEquals(false, GlobalConfig.isOriginTenant())
    }

    @Test
    fun newTenantTakesItsListedLanguageElseChinese() {
        // One code has language 2, the other 1.
        assertEquals(2, GlobalConfig.getNewTenant("YTMyMDA=").language)
        assertEquals(1, GlobalConfig.getNewTenant("eDEyMw==").language)
    }
}
