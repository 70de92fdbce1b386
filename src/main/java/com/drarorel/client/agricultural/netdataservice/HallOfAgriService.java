/*
 * Front for the agricultural hall requests. Each get method forwards to HallOfAgriDao when a
 * network connection is present, and otherwise calls the caller's Failure with an empty code at
 * once. The DAO is built with the caller's callback, not with this service. Success casts a
 * payload to the entity type that its integer flag names and passes it to the caller under a flag
 * from CommonStaticVariables; a null payload is passed on as null.
 */
package com.drarorel.client.agricultural.netdataservice;

import android.content.Context;

import com.drarorel.client.agricultural.dao.HallOfAgriDao;
import com.drarorel.client.agricultural.databasedao.DBAbstractOfWeeklyDAO;
import com.drarorel.client.agricultural.databasedao.DBAgriCataolgDAO;
import com.drarorel.client.agricultural.databasedao.DBAgriCoverDAO;
import com.drarorel.client.agricultural.databasedao.DBHallOfAgriDAO;
import com.drarorel.client.agricultural.entity.AbstractsOfWeeklyEntity;
import com.drarorel.client.agricultural.entity.HallOfAgriCatalogListsEntity;
import com.drarorel.client.agricultural.entity.HallOfAgriCoverBaseInfoEntity;
import com.drarorel.client.agricultural.entity.HallOfAgriEntity;
import com.drarorel.client.agricultural.interfaces.IData;
import app.util.NetworkUtils;
import com.drarorel.client.agricultural.utils.CommonStaticVariables;

public class HallOfAgriService implements IData {
    private IData dao = null;
    private HallOfAgriDao agriDao = null;
    private DBHallOfAgriDAO dbHallOfAgriDAO = null;
    private DBAgriCoverDAO dbAgriCoverDAO = null;
    private DBAgriCataolgDAO dbAgriCataolgDAO = null;
    private DBAbstractOfWeeklyDAO dbAbstractOfWeeklyDAO = null;
    private Context context;

    /**
     * This service and agriDao both report to the same caller, so it must not be null; the
     * no-network path calls it directly.
     */
    public HallOfAgriService(Context context, IData dao) {
        this.context = context;
        this.dao = dao;
        agriDao = new HallOfAgriDao(context, dao);
        dbHallOfAgriDAO = new DBHallOfAgriDAO(context);
        dbAgriCoverDAO = new DBAgriCoverDAO(context);
        dbAgriCataolgDAO = new DBAgriCataolgDAO(context);
        dbAbstractOfWeeklyDAO = new DBAbstractOfWeeklyDAO(context);
    }

    /**
     * Connectivity is checked on every call, so a request made offline never reaches the DAO.
     */
    public void getHallOfAgri() {
        if (NetworkUtils.isNetworkConnected(context))
            agriDao.getHallOfAgri();
        else dao.Failure("");
    }

    public void getHallOfAgriCover(String code) {
        if (NetworkUtils.isNetworkConnected(context))
            agriDao.getHallOfAgriCover(code);
        else dao.Failure("");
    }

    public void getHallOfAgriCatalogList(String code) {
        if (NetworkUtils.isNetworkConnected(context))
            agriDao.getHallOfAgriCatalogLists(code);
        else dao.Failure("");
    }

    /**
     * The detail fragment sends its article key here; offline, that fragment receives Failure with
     * an empty code.
     */
    public void getAbstractOfweekly(String code) {
        if (NetworkUtils.isNetworkConnected(context))
            agriDao.getAbstractsOfWeekly(code);
        else dao.Failure("");
    }

    @Override
    public void Success(Object Obj, int Flag) {
        // Each flag expects its own payload type: a payload of another type fails the cast, and an
        // unknown flag relays nothing. For example, flag 7 with a HallOfAgriCatalogListsEntity
        // reaches the caller under Flag_HallOfAgriCatalogLists.
        switch (Flag) {
            // 请求返回成功后返回数据
            case 8: {
                AbstractsOfWeeklyEntity mAbstractsOfWeeklyEntity = null;
                if (Obj != null) {
                    mAbstractsOfWeeklyEntity = (AbstractsOfWeeklyEntity) Obj;
                }
                dao.Success(mAbstractsOfWeeklyEntity,
                        CommonStaticVariables.Flag_AbstractOfWeekly);
                break;
            }

            case 5: {
                HallOfAgriEntity mAgriEntity = null;
                if (Obj != null) {
                    mAgriEntity = (HallOfAgriEntity) Obj;
                    mAgriEntity.getHallOfAgriBaseInfoEntities();
                }
                dao.Success(mAgriEntity, CommonStaticVariables.Flag_HallOfAgri);
                break;
            }
            case 7: {
                HallOfAgriCatalogListsEntity mCatalogListsEntity = null;
                if (Obj != null) {
                    mCatalogListsEntity = (HallOfAgriCatalogListsEntity) Obj;
                }
                dao.Success(mCatalogListsEntity,
                        CommonStaticVariables.Flag_HallOfAgriCatalogLists);
                break;
            }
            case 6: {
                HallOfAgriCoverBaseInfoEntity mCoverBaseInfoEntity = null;

                if (Obj != null) {
                    mCoverBaseInfoEntity = (HallOfAgriCoverBaseInfoEntity) Obj;
                }
                dao.Success(mCoverBaseInfoEntity,
                        CommonStaticVariables.Flag_HallOfAgriCover);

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
