/*
 * Front for the weekly requests. Each get method forwards its arguments unchanged to WeeklyDao
 * when a network connection is present, and otherwise calls the caller's Failure with an empty
 * code at once. WeeklyDao is given the caller's callback, not this service. Success casts the
 * payload according to its integer flag, from 0 to 4, and relays it to the caller under the
 * matching CommonStaticVariables flag. Null payloads are passed on as null, except for old
 * periods, which become an empty list.
 */
package com.drarorel.client.agricultural.netdataservice;

import android.content.Context;
import android.util.Log;

import com.drarorel.client.agricultural.dao.WeeklyDao;
import com.drarorel.client.agricultural.databasedao.DBCitiesDAO;
import com.drarorel.client.agricultural.databasedao.DBDetailOfWeeklyDAO;
import com.drarorel.client.agricultural.databasedao.DBProvincesDAO;
import com.drarorel.client.agricultural.databasedao.DBWeekliesDAO;
import com.drarorel.client.agricultural.entity.CitiesBaseInfoEntity;
import com.drarorel.client.agricultural.entity.CityEntity;
import com.drarorel.client.agricultural.entity.DetailOfWeeklyBaseInfoEntity;
import com.drarorel.client.agricultural.entity.OldPeriodsOfWeeklyBaseInfoEntity;
import com.drarorel.client.agricultural.entity.OldPeriodsOfWeeklyEntity;
import com.drarorel.client.agricultural.entity.ProvincesEntity;
import com.drarorel.client.agricultural.entity.WeeklyEntity;
import com.drarorel.client.agricultural.interfaces.IData;
import app.util.NetworkUtils;
import com.drarorel.client.agricultural.utils.CommonStaticVariables;

import java.util.ArrayList;
import java.util.List;

public class WeeklyService implements IData {
    private IData dao = null;
    private WeeklyDao weeklyDao = null;
    private DBProvincesDAO dbProvincesDAO = null;
    private DBCitiesDAO dbCitiesDAO = null;
    private DBWeekliesDAO dbWeekliesDAO = null;
    private DBDetailOfWeeklyDAO detailOfWeeklyDAO = null;
    private Context context;

    /**
     * Only WeeklyDao is created here; it and the offline path both report to the given callback.
     */
    public WeeklyService(Context context, IData dao) {
        this.context = context;
        this.dao = dao;
        weeklyDao = new WeeklyDao(context, dao);
    }

    /**
     * Offline, the caller gets Failure("") before this method returns, and WeeklyDao is not
     * called.
     */
    public void getProvinces() {
        if (NetworkUtils.isNetworkConnected(context))
            weeklyDao.getProvinces();
        else dao.Failure("");
    }

    // 获取城市列表
    public void getCities(String code) {

        if (NetworkUtils.isNetworkConnected(context))
            weeklyDao.getCities(code);
        else dao.Failure("");

    }

    public void getWeeklies(String code) {

        if (NetworkUtils.isNetworkConnected(context))
            weeklyDao.getWeeklies(code);
        else dao.Failure("");

    }

    /**
     * All five strings go to WeeklyDao in the same order; none of them is checked here.
     */
    public void getDetailOfWeekly(String cityCode, String code, String date, String sn,
                                  String usetype) {
        if (NetworkUtils.isNetworkConnected(context))
            weeklyDao.getDetailOfWeekly(cityCode, code, date, sn, usetype);
        else dao.Failure("");

    }

    public void getOldPeriodsOfWeekly(String code) {
        if (NetworkUtils.isNetworkConnected(context))
            weeklyDao.getOldPeriodsOfWeekly(code);
        else dao.Failure("");

    }

    @Override
    public void Success(Object Obj, int Flag) {

        // Unknown flags relay nothing, and a payload whose type does not match its flag fails the
        // cast.
        switch (Flag) {
            // 请求返回成功后返回数据
            case 1: {
                CityEntity mCityEntity = null;
                // This list is only replaced and used for the size log; the value relayed is the
                // whole CityEntity, or null when no payload came.
                List<CitiesBaseInfoEntity> list_weeklyCities = new ArrayList<CitiesBaseInfoEntity>();
                if (Obj != null) {
                    mCityEntity = (CityEntity) Obj;
                    list_weeklyCities = mCityEntity.getCitiesBaseInfoEntities();
                    Log.i("info", "--citi---" + list_weeklyCities.size());

                }
                dao.Success(mCityEntity, CommonStaticVariables.Flag_Cities);
                break;
            }

            case 0: {
                ProvincesEntity mProvincesEntity = null;
                Log.i("info", "-----obj-----" + Obj);
                if (Obj != null) {
                    mProvincesEntity = (ProvincesEntity) Obj;
                    mProvincesEntity.getBaseInfoEntities();
                }
                dao.Success(mProvincesEntity, CommonStaticVariables.Flag_Provinces);
                break;
            }

            case 2: {
                WeeklyEntity mWeeklyEntity = null;
                if (Obj != null) {
                    mWeeklyEntity = (WeeklyEntity) Obj;
                    mWeeklyEntity.getBaseInfoEntities();

                }
                dao.Success(mWeeklyEntity, CommonStaticVariables.Flag_Weeklies);
                break;
            }

            case 3: {
                DetailOfWeeklyBaseInfoEntity mDetailOfWeeklyBaseInfoEntity = null;
                if (Obj != null) {
                    mDetailOfWeeklyBaseInfoEntity = (DetailOfWeeklyBaseInfoEntity) Obj;
                }
                dao.Success(mDetailOfWeeklyBaseInfoEntity,
                        CommonStaticVariables.Flag_DetailOfWeeklies);
                break;
            }
            case 4: {
                // Unlike the other cases, this one unwraps the entity and relays its list; with no
                // payload the caller receives an empty list instead of null.
                List<OldPeriodsOfWeeklyBaseInfoEntity> mOldPeriodsOfWeeklyBaseInfoEntities
                        = new ArrayList<OldPeriodsOfWeeklyBaseInfoEntity>();
                if (Obj != null) {
                    mOldPeriodsOfWeeklyBaseInfoEntities = ((OldPeriodsOfWeeklyEntity) Obj)
                            .getOldPeriodsOfWeeklyBaseInfoEntities();
                }
                dao.Success(mOldPeriodsOfWeeklyBaseInfoEntities,
                        CommonStaticVariables.Flag_OldPeriodsOfWeeklies);
                break;
            }

        }

    }

    @Override
    public void Failure(String code) {

    }

    @Override
    public void OnStart() {

    }

    @Override
    public void OnStop() {

    }

}
