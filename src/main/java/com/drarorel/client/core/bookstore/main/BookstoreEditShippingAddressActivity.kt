/*
 * Lets the user create a new shipping address or edit an existing one, chosen by the IS_ADD extra,
 * with an ID extra naming the address to edit. On start it fetches the region code tree, which
 * builds the city picker and switches the state flipper to its content child. When editing, it
 * also fetches the address detail to prefill the form. Region codes and names live in activity
 * fields, filled either from the fetched address or from the picker callback, and are read back by
 * the save request and by persistAddress. Saving validates the form, posts to the insert or update
 * endpoint, stores the result in BscInfoHolder and finishes the activity.
 */
package com.drarorel.client.core.bookstore.main

import statusbar.StatusBarHelper
import androidx.databinding.DataBindingUtil
import app.activity.ActivityNavigator
import app.address.picker.AddressPickerCallback
import app.address.picker.PickerConfig
import app.binding.EditProfileBinding
import app.cart.BscInfoHolder
import app.cart.CityPicker
import app.copy.ToastUtils
import app.login2.LoadingController
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.net2.HttpRequests
import app.util.StringReplacer
import app.util.TextFormats
import app.util.ViewAnimatorUtils
import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.drarorel.client.R
import com.drarorel.client.bean.ADR.CityBean
import com.drarorel.client.bean.ADR.DistrictBean
import com.drarorel.client.bean.ADR.ProvinceBean
import com.drarorel.client.bean.ADR.StreetBean
import com.drarorel.client.bean.bsc.BSC1300
import com.drarorel.client.core.base.main.BaseActivity
import okhttp3.Headers

class BookstoreEditShippingAddressActivity : BaseActivity(), View.OnClickListener {

    private lateinit var mBinding: EditProfileBinding

    // 地区数据
    private lateinit var cityPicker: CityPicker

    /**
     * Region tree from the region code endpoint; it is null until getProvince succeeds and is
     * passed as it stands to the picker on each region click.
     */
    private var provinces: List<ProvinceBean>? = null
    /**
     * Codes of the chosen region levels; an empty code means nothing is chosen yet, and
     * savedAddress rejects the form if any of the four is empty.
     */
    private var provinceCode = ""
    private var cityCode = ""
    private var districtCode = ""
    private var streetCode = ""

    /**
     * Display names paired with the codes above; they are not sent to the server, only copied into
     * the record built by persistAddress.
     */
    private var provinceText = ""
    private var cityText = ""
    private var districtText = ""
    private var streetText = ""

    /**
     * The four codes in the order province, city, district, street, rebuilt whenever the codes
     * change and sent as the location field.
     */
    private var locArray: ArrayList<String> = ArrayList()

    // 业务参数
    private var isAdd = true
    /**
     * Address loaded for editing; it stays a fresh empty record when adding.
     */
    private var addrInfo = BSC1300()
    private var loading = LoadingController(supportFragmentManager)
    /**
     * Stays empty when adding, which makes getAddr skip the detail request.
     */
    private var addrId = ""

    override fun initContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_bookstore_edit_shipping_address)
        mBinding.setClickHandler(this)
    }

    override fun init() {
        initData()
        initView()

        getProvince()
        getAddr()
    }

    private fun initData() {
        StatusBarHelper.setup(this)
        isAdd = intent.getBooleanExtra("IS_ADD", true)
        if (!isAdd) {
            // Editing requires the ID extra; the non-null assertion throws if it is absent.
            addrId = intent.getStringExtra("ID")!!
        }
    }

    private fun initView() {
        mBinding.titleText.text = if ((!isAdd)) "修改收货地址" else "新建收货地址"
        mBinding.toolbarInclude.setClickHandler(this::onRetryClick)
    }

    private fun getAddr() {
        if (addrId.isEmpty()) {
            return
        }
        // A response code other than 200, or any network error, switches the flipper to child 2,
        // from which the toolbar handler can retry.
        HttpRequests.getWithUid(ApiUrls.userAddressDetailUrl(addrId), object : ActivityAwareCallback(this) {
            override fun parseResponse(statusCode: Int, headers: Headers?, response: String?) {
                val json = JSON.parseObject(response)
                if (json.getIntValue("code") == 200) {
                    val dataJson = json.getJSONObject("data")
                    addrInfo = JSONObject.parseObject(dataJson.toJSONString(), BSC1300::class.java)
                    bindView()
                } else {
                    ViewAnimatorUtils.showChild(mBinding.stateFlipper, 2)
                }
            }

            override fun onError(e: Exception?) {
                ViewAnimatorUtils.showChild(mBinding.stateFlipper, 2)
            }
        })
    }

    /**
     * Copies the loaded record into the form and into the code and name fields, so saving without
     * reopening the picker resends the original region.
     */
    private fun bindView() {
        mBinding.nameEdit.setText(addrInfo.receiverName)
        mBinding.phoneEdit.setText(addrInfo.receiverPhone)
        mBinding.emailEdit.setText(addrInfo.detailAddress)
        // Joins the four region names with single spaces, so names A, B, C and D show as "A B C
        // D".
        mBinding.saveText.text = TextFormats.formatLocale("%s %s %s %s", addrInfo.provinceName, addrInfo.cityName, addrInfo.districtName, addrInfo.streetName)
        // The switch is on only when isDefault() returns 1.
        mBinding.switchButton.isChecked = addrInfo.isDefault() == 1
        provinceCode = addrInfo.provinceCode
        cityCode = addrInfo.cityCode
        districtCode = addrInfo.districtCode
        streetCode = addrInfo.streetCode

        provinceText = addrInfo.provinceName
        cityText = addrInfo.cityName
        districtText = addrInfo.districtName
        streetText = addrInfo.streetName

        // Cleared before refilling, so repeated loads such as after a retry keep the list at four
        // entries.
        locArray.clear()
        locArray.add(provinceCode)
        locArray.add(cityCode)
        locArray.add(districtCode)
        locArray.add(streetCode)
    }


    private fun hideKeyboard() {
        val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        val v: View? = currentFocus
        // The keyboard is hidden only when some view holds focus.
        v?.let {
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    private fun showCityPicker() {
        // A new picker is built on every successful region tree load, replacing any earlier one;
        // backCityPicker needs this field set, so the picker exists only after getProvince
        // succeeds.
        cityPicker = CityPicker()
        val build = PickerConfig.Builder().build()
        build.level = PickerConfig.PickerLevel.PRO_CITY_DIS
        cityPicker.attachContext(this)
        cityPicker.setConfig(build)
        // A selection replaces all codes, names and the location list together, so the form holds
        // one consistent region.
        cityPicker.setOnAddressSelectedListener(object : AddressPickerCallback() {
            override fun onAddressSelected(province: ProvinceBean, city: CityBean, district: DistrictBean, street: StreetBean) {
                super.onAddressSelected(province, city, district, street)
                provinceCode = province.code
                cityCode = city.code
                districtCode = district.code
                streetCode = street.code

                provinceText = province.name
                cityText = city.name
                districtText = district.name
                streetText = street.name

                locArray.clear()
                locArray.add(provinceCode)
                locArray.add(cityCode)
                locArray.add(districtCode)
                locArray.add(streetCode)

                mBinding.saveText.text = TextFormats.formatLocale("%s %s %s %s", province.name, city.name, district.name, street.name)
            }
        })
    }

    private fun onRetryClick(view: View) {
        // Goes back to child 0 and repeats both loads; getAddr does nothing when adding.
        ViewAnimatorUtils.showChild(mBinding.stateFlipper, 0)
        getProvince()
        getAddr()
    }

    private fun savedAddress() {
        // Checks run in this order and stop at the first failure with a toast: name, phone
        // presence, phone format via StringReplacer.isMobile, all four region codes, then the
        // detailed address.
        if (mBinding.nameEdit.text.toString().trim().isEmpty()) {
            ToastUtils.showShort(this, "请填写收货人姓名")
            return
        }
        if (mBinding.phoneEdit.text.toString().trim().isEmpty()) {
            ToastUtils.showShort(this, "请填写收货人手机号码")
            return
        }
        if (!StringReplacer.isMobile(mBinding.phoneEdit.text.toString().trim())) {
            ToastUtils.showShort(this, "请填写正确的手机号码")
            return
        }
        if (provinceCode.isEmpty() || cityCode.isEmpty() || districtCode.isEmpty() || streetCode.isEmpty()) {
            ToastUtils.showShort(this, "请选择省份")
            return
        }
        if (mBinding.emailEdit.text.toString().trim().isEmpty()) {
            ToastUtils.showShort(this, "请输入详细地址")
            return
        }

        loading.show()
        // The id key is sent only on edit, and the default flag is sent both as a boolean and as 1
        // or 0.
        val bodyJson = com.alibaba.fastjson2.JSONObject()
        if (!isAdd) {
            bodyJson["id"] = addrId
        }
        bodyJson["location"] = locArray
        bodyJson["provinceCode"] = provinceCode
        bodyJson["cityCode"] = cityCode
        bodyJson["districtCode"] = districtCode
        bodyJson["streetCode"] = streetCode
        bodyJson["detailAddress"] = mBinding.emailEdit.text.toString().trim()
        bodyJson["receiverName"] = mBinding.nameEdit.text.toString().trim()
        bodyJson["receiverPhone"] = mBinding.phoneEdit.text.toString().trim()
        bodyJson["isDefaultFlag"] = mBinding.switchButton.isChecked
        bodyJson["isDefault"] = if (mBinding.switchButton.isChecked) 1 else 0

        // Posts to the insert URL when adding and to the update URL otherwise; the loading dialog
        // is dismissed before the response is parsed.
        HttpRequests.postJsonWithPayload(if (isAdd) ApiUrls.userAddressInsertUrl() else ApiUrls.userAddressUpdateUrl(), bodyJson.toJSONString(), object : ActivityAwareCallback(this) {
            override fun parseResponse(statusCode: Int, headers: Headers?, response: String?) {
                loading.dismiss()
                val dataJson = JSON.parseObject(response)
                if (dataJson.getIntValue("code") == 200) {
                    ToastUtils.showShort(this@BookstoreEditShippingAddressActivity, if (isAdd) "新建成功" else "修改成功")
                    // For an insert the new id is read from data as an int; for an update the
                    // existing ID string is parsed, so "42" becomes 42.
                    val id: Int
                    if (isAdd) {
                        id = dataJson.getIntValue("data")
                    } else {
                        id = addrId.toInt()
                    }
                    // The cache is written before the activity finishes.
                    persistAddress(id)
                    ActivityNavigator.finish(this@BookstoreEditShippingAddressActivity)
                } else {
                    // On a code other than 200 the server msg is toasted and the form stays open
                    // for another try.
                    ToastUtils.showShort(this@BookstoreEditShippingAddressActivity, dataJson.getString("msg"))
                }
            }

            override fun onError(e: Exception?) {
                loading.dismiss()
                ToastUtils.showShort(this@BookstoreEditShippingAddressActivity, "网络异常，请稍后再试")
            }
        })
    }

    private fun getProvince() {
        HttpRequests.getWithUid(ApiUrls.regionCodeTreeUrl(), object : ActivityAwareCallback(this) {
            // Only a 200 code with a non-empty data array builds the picker and shows child 1; a
            // 200 with empty or missing data leaves the flipper unchanged.
            override fun parseResponse(statusCode: Int, headers: Headers, response: String) {
                val json = JSON.parseObject(response)
                if (json.getIntValue("code") == 200) {
                    val arrayJson = json.getJSONArray("data")
                    if (arrayJson != null && !arrayJson.isEmpty()) {
                        provinces = JSON.parseArray(arrayJson.toJSONString(), ProvinceBean::class.java)
                        showCityPicker()
                        ViewAnimatorUtils.showChild(mBinding.stateFlipper, 1)
                    }
                } else {
                    ViewAnimatorUtils.showChild(mBinding.stateFlipper, 2)
                }
            }

            override fun onError(e: Exception) {
                ViewAnimatorUtils.showChild(mBinding.stateFlipper, 2)
            }

        })
    }

    /**
     * Clicks arrive through the click handler set in initContentView: toolbarTxt saves, backTxt
     * closes, regionLayout opens the picker.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.toolbarTxt -> {
                savedAddress()
            }

            R.id.backTxt -> {
                ActivityNavigator.finish(this)
            }

            R.id.regionLayout -> {
                onRegionClick()
            }
        }
    }

    private fun onRegionClick() {
        hideKeyboard()
        // Opens the picker 200 ms after the keyboard is hidden rather than at once.
        mBinding.root.postDelayed({
            backCityPicker()
        }, 200L)
    }

    private fun backCityPicker() {
        // Preselects the current codes, so reopening shows the last choice or the loaded address.
        cityPicker.setDefaultAddress(provinceCode, cityCode, districtCode, streetCode)
        cityPicker.showPicker(provinces)
    }

    /**
     * Builds the record from the current fields and form text rather than from the server
     * response, and stores it in the BscInfoHolder singleton; the id is kept as a string, so 42 is
     * stored as "42".
     */
    fun persistAddress(id: Int) {
        val bsc = BSC1300()
        bsc.provinceCode = provinceCode
        bsc.cityCode = cityCode
        bsc.districtCode = districtCode
        bsc.streetCode = streetCode

        bsc.provinceName = provinceText
        bsc.cityName = cityText
        bsc.districtName = districtText
        bsc.streetName = streetText

        bsc.detailAddress = mBinding.emailEdit.text.toString().trim()
        bsc.receiverName = mBinding.nameEdit.text.toString().trim()
        bsc.receiverPhone = mBinding.phoneEdit.text.toString().trim()

        bsc.setDefault(if (mBinding.switchButton.isChecked) 1 else 0)
        bsc.id = id.toString()

        BscInfoHolder.getInstance().setBsc1300(bsc)
    }
}
