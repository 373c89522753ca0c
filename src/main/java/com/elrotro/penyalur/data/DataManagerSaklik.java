/*
 * Builds requests for the Saklik service covering login, history, booth, profile, options,
 * ordering, regions and profile updates. Every method except doLogin reads the LoginResult stored
 * in Hawk under KEY_USER when it is called, not on subscription, and sends its token. A login
 * result must therefore be stored first. Several calls pack fields into a string map that includes
 * type "android". The image update instead wraps each field as a multipart RequestBody and adds
 * the file as a separate part.
 */
package com.elrotro.penyalur.data;

import com.esafirm.imagepicker.model.Image;
import com.elrotro.penyalur.Constants;
import com.elrotro.penyalur.data.model.post.OrderBoothData;
import com.elrotro.penyalur.data.model.response.BoothResponse;
import com.elrotro.penyalur.data.model.response.CityResult;
import com.elrotro.penyalur.data.model.response.DataResult;
import com.elrotro.penyalur.data.model.response.LoginResult;
import com.elrotro.penyalur.data.model.response.OptionResult;
import com.elrotro.penyalur.data.model.response.OrderHistory;
import com.elrotro.penyalur.data.model.response.OrderResult;
import com.elrotro.penyalur.data.model.response.ProvinceResult;
import com.elrotro.penyalur.data.model.response.SaklikBaseResult;
import com.elrotro.penyalur.data.model.response.UserResult;
import com.elrotro.penyalur.data.remote.SaklikService;
import com.orhanobut.hawk.Hawk;

import io.reactivex.Single;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@Singleton
public class DataManagerSaklik {
    private SaklikService apiServices;

    @Inject
    public DataManagerSaklik(SaklikService apiServices) {
        this.apiServices = apiServices;
    }

    /**
     * Only type "android" goes in the map, while email and password are separate arguments, and no
     * stored login is read.
     */
    public Single<LoginResult> doLogin(String email, String password) {
        Map<String, String> param = new HashMap<>();
        param.put("type", "android");
        return apiServices.doLogin(param, email, password);
    }

    public Single<SaklikBaseResult<DataResult<OrderHistory>>> getOrderHistory() {
        LoginResult result = Hawk.get(Constants.Key.KEY_USER);
        Map<String, String> param = new HashMap<>();
        param.put("type", "android");
        param.put("token", result.getToken());
        // booth_id is fixed at "0", so callers cannot pick a booth through this method.
        param.put("booth_id", "0");
        return apiServices.getOrderHistory(param);
    }

    public Single<SaklikBaseResult<DataResult<BoothResponse>>> getBooth() {
        LoginResult result = Hawk.get(Constants.Key.KEY_USER);
        Map<String, String> param = new HashMap<>();
        param.put("type", "android");
        param.put("token", result.getToken());
        return apiServices.getBooth(param);
    }

    public Single<SaklikBaseResult<DataResult<UserResult>>> getProfile() {
        LoginResult result = Hawk.get(Constants.Key.KEY_USER);
        Map<String, String> param = new HashMap<>();
        param.put("type", "android");
        param.put("token", result.getToken());
        return apiServices.getProfile(param);
    }

    /**
     * Unlike the map-based calls, getOption, doOrder, getProvince and getCities pass the token as
     * a plain argument and send no type field.
     */
    public Single<SaklikBaseResult<DataResult<OptionResult>>> getOption() {
        LoginResult result = Hawk.get(Constants.Key.KEY_USER);
        return apiServices.getOption(result.getToken());
    }

    /**
     * tipe, qty, metode and boothId go through unchanged, and qty gets no range check here.
     */
    public Single<OrderResult> doOrder(String tipe, int qty, String metode, int boothId) {
        LoginResult result = Hawk.get(Constants.Key.KEY_USER);
        return apiServices.doOrder(result.getToken(), tipe, qty, metode, boothId);
    }

    public Single<SaklikBaseResult<DataResult<ProvinceResult>>> getProvince() {
        LoginResult result = Hawk.get(Constants.Key.KEY_USER);
        return apiServices.getProvince(result.getToken());
    }

    public Single<SaklikBaseResult<DataResult<CityResult>>> getCities(String provinceId) {
        LoginResult result = Hawk.get(Constants.Key.KEY_USER);
        return apiServices.getCities(result.getToken(), provinceId);
    }

    /**
     * Only token and type go in the map. The five booth fields are read from orderBoothData and
     * sent as separate arguments, so a null orderBoothData throws before any request is built.
     */
    public Single<SaklikBaseResult> doOrderBooth(OrderBoothData orderBoothData) {
        LoginResult result = Hawk.get(Constants.Key.KEY_USER);
        Map<String, String> param = new HashMap<>();
        param.put("token", result.getToken());
        param.put("type", "android");
        return apiServices.doOrderBooth(
                param,
                orderBoothData.getLat(),
                orderBoothData.getLng(),
                orderBoothData.getCityId(),
                orderBoothData.getAddress(),
                orderBoothData.getType()
        );
    }

    /**
     * oldPass is sent as password and newPass as password2, and all nine entries travel in one
     * string map.
     */
    public Single<SaklikBaseResult> doUpdateProfile(String name,
                                                    String email,
                                                    String noHp,
                                                    String oldPass,
                                                    String newPass,
                                                    String alamat) {

        LoginResult result = Hawk.get(Constants.Key.KEY_USER);
        Map<String, String> param = new HashMap<>();
        param.put("token", result.getToken());
        param.put("type", "android");
        param.put("password", oldPass);
        param.put("display_name", name);
        param.put("email", email);
        param.put("password2", newPass);
        param.put("no_hp", noHp);
        param.put("address", alamat);
        // ktp_file is a single space, so the field is present but carries no file.
        param.put("ktp_file", " ");
        return apiServices.doUpdateProfile(param);
    }

    /**
     * Multipart form of doUpdateProfile with the same key names. The exception is ktp_file, which
     * becomes a file part built from the image path.
     */
    public Single<SaklikBaseResult> doUpdateProfileWithImage(String name,
                                                             String email,
                                                             String noHp,
                                                             String oldPass,
                                                             String newPass,
                                                             String alamat,
                                                             Image images) {

        LoginResult result = Hawk.get(Constants.Key.KEY_USER);
        // OkHttp opens the file when the body is written, not here, and the file's own name
        // becomes the uploaded file name.
        File file = new File(images.getPath());
        RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part partImage =
                MultipartBody.Part.createFormData("ktp_file", file.getName(), image);

        // Each text field becomes its own RequestBody typed multipart/form-data so it can travel
        // as a form part beside the image.
        RequestBody token = RequestBody.create(MediaType.parse("multipart/form-data"), result.getToken());
        RequestBody type = RequestBody.create(MediaType.parse("multipart/form-data"), "android");
        RequestBody displayname = RequestBody.create(MediaType.parse("multipart/form-data"), name);
        RequestBody emailField = RequestBody.create(MediaType.parse("multipart/form-data"), email);
        RequestBody passwordField = RequestBody.create(MediaType.parse("multipart/form-data"), oldPass);
        RequestBody newPasswordField = RequestBody.create(MediaType.parse("multipart/form-data"), newPass);
        RequestBody noHpField = RequestBody.create(MediaType.parse("multipart/form-data"), noHp);
        RequestBody addressField = RequestBody.create(MediaType.parse("multipart/form-data"), alamat);
        Map<String, RequestBody> param = new HashMap<>();
        param.put("token", token);
        param.put("type", type);
        param.put("display_name", displayname);
        param.put("email", emailField);
        param.put("password", passwordField);
        param.put("password2", newPasswordField);
        param.put("no_hp", noHpField);
        param.put("address", addressField);

        // The map supplies the text parts, and partImage is passed separately as the ktp_file
        // part.
        return apiServices.doUpdateProfileWithImage(param, partImage);
    }
}
