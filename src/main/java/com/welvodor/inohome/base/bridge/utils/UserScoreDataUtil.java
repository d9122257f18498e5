/*
 * Converts user score, income, level-task and task-group responses into display entities by
 * copying fields one by one. One shared instance is reached through getInstance, and the methods
 * keep no state between calls. Each list method returns null, not an empty list, when its input is
 * null or empty, so callers must check for null. The income, level-task, gift and task loops drop
 * null items, so their output can be shorter than the input.
 */
package com.welvodor.inohome.base.bridge.utils;

import com.welvodor.inohome.base.bridge.post.entity.AllUserTaskEntity;
import com.welvodor.inohome.base.bridge.post.entity.AllUserTaskItemRes;
import com.welvodor.inohome.base.bridge.post.entity.GiftEntity;
import com.welvodor.inohome.base.bridge.post.entity.IncomeDetailEntity;
import com.welvodor.inohome.base.bridge.post.entity.IncomeResponseEntity;
import com.welvodor.inohome.base.bridge.post.entity.UserLevelTaskResponseEntity;
import com.welvodor.inohome.base.bridge.post.entity.UserScoreEntity;
import com.welvodor.inohome.base.bridge.post.entity.UserScoreMainResponseEntity;
import com.welvodor.inohome.base.bridge.post.entity.UserTaskEntity;
import com.welvodor.inohome.base.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户积分相关的数据转换
 */
public class UserScoreDataUtil {
    /**
     * Holder idiom: the JVM creates instance when SingletonHolder is first initialized, which the
     * first getInstance call triggers, and class initialization is thread-safe.
     */
    public static class SingletonHolder {
        private static final UserScoreDataUtil instance = new UserScoreDataUtil();

        private SingletonHolder() {
        }
    }

    /**
     * 获取单例数据
     */
    public static UserScoreDataUtil getInstance() {
        return UserScoreDataUtil.SingletonHolder.instance;
    }

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private UserScoreDataUtil() {
    }

    /**
     * Builds one AllUserTaskEntity per group, copying type and typeName and mapping each group's
     * datas into UserTaskEntity items.
     */
    public List<AllUserTaskEntity> getAllUserTaskListData(List<AllUserTaskItemRes> list) {
        if (list == null || ListUtils.isEmpty(list)) {
            return null;
        }
        List<AllUserTaskEntity> dataSources = new ArrayList<>();
        for (AllUserTaskItemRes item : list) {
            AllUserTaskEntity entity = new AllUserTaskEntity();
            entity.setType(item.getType());
            entity.setTypeName(item.getTypeName());
            // A group with null or empty datas is still added, but its task list is never set, so
            // it keeps whatever default AllUserTaskEntity gives it.
            if (item.getDatas() != null && !ListUtils.isEmpty(item.getDatas())) {
                List<UserTaskEntity> taskListData = new ArrayList<>();
                for (AllUserTaskItemRes.DatasDTO taskItem : item.getDatas()) {
                    UserTaskEntity userTaskEntity = new UserTaskEntity();
                    userTaskEntity.setName(taskItem.getName());
                    userTaskEntity.setPageType(taskItem.getPageType());
                    userTaskEntity.setTips(taskItem.getTips());
                    userTaskEntity.setAdTxt(taskItem.getAdTxt());
                    userTaskEntity.setIcon(taskItem.getIcon());
                    userTaskEntity.setCompleted(taskItem.isCompleted());
                    taskListData.add(userTaskEntity);
                }
                entity.setTaskListData(taskListData);
            }
            dataSources.add(entity);
        }
        return dataSources;
    }

    /**
     * 收益明细列表的数据解析
     */
    public List<IncomeDetailEntity> getIncomeDetailListData(List<IncomeResponseEntity.ListDTO> list) {
        if (list == null || ListUtils.isEmpty(list)) {
            return null;
        }

        List<IncomeDetailEntity> dataSource = new ArrayList<>();

        for (IncomeResponseEntity.ListDTO taskItem : list) {
            // Null entries are skipped: three items with one null give two entities, and an input
            // of only nulls returns an empty list rather than null.
            if (taskItem == null) {
                continue;
            }

            IncomeDetailEntity entity = new IncomeDetailEntity();
            entity.setName(taskItem.getName());
            entity.setOperation(taskItem.getOperation());
            entity.setChangeValue(taskItem.getChangeValue());
            entity.setCreateTime(taskItem.getCreateTime());
            dataSource.add(entity);
        }

        return dataSource;
    }


    /**
     * Uses the same field mapping as the nested loop in getAllUserTaskListData and the task loop
     * in getUserScoreData; adding a UserTaskEntity field means updating all three.
     */
    public List<UserTaskEntity> getUserLevelTaskData(List<UserLevelTaskResponseEntity.ListDTO> list) {
        if (list == null || ListUtils.isEmpty(list)) {
            return null;
        }

        List<UserTaskEntity> dataSource = new ArrayList<>();

        for (UserLevelTaskResponseEntity.ListDTO taskItem : list) {
            if (taskItem == null) {
                continue;
            }

            UserTaskEntity userTaskEntity = new UserTaskEntity();
            userTaskEntity.setName(taskItem.getName());
            userTaskEntity.setPageType(taskItem.getPageType());
            userTaskEntity.setTips(taskItem.getTips());
            userTaskEntity.setAdTxt(taskItem.getAdTxt());
            userTaskEntity.setIcon(taskItem.getIcon());
            userTaskEntity.setCompleted(taskItem.isCompleted());
            dataSource.add(userTaskEntity);
        }

        return dataSource;
    }


    /**
     * 用户积分页面的数据解析
     */
    public UserScoreEntity getUserScoreData(UserScoreMainResponseEntity responseEntity) {
        // Unlike the list methods, a non-null response always yields an entity, even when every
        // section is missing.
        if (responseEntity == null) {
            return null;
        }
        UserScoreEntity userScoreEntity = new UserScoreEntity();

        //礼品的数据解析
        List<GiftEntity> listGift = new ArrayList<>();
        if (responseEntity.getGiftList() != null) {
            if (!ListUtils.isEmpty(responseEntity.getGiftList().getList())) {
                List<UserScoreMainResponseEntity.GiftListDTO.ListDTO> list = responseEntity.getGiftList().getList();

                for (UserScoreMainResponseEntity.GiftListDTO.ListDTO item : list) {
                    if (item == null) {
                        continue;
                    }

                    GiftEntity giftEntity = new GiftEntity();
                    giftEntity.setName(item.getName());
                    giftEntity.setIcon(item.getIcon());
                    giftEntity.setUrl(item.getUrl());
                    giftEntity.setPrice(item.getPrice());
                    giftEntity.setUnit(item.getUnit());

                    listGift.add(giftEntity);
                }

            }
        }

        // These fields are copied regardless of the state of the gift section.
        userScoreEntity.setIsGiftOpen(responseEntity.getIsGiftOpen());
        userScoreEntity.setGiftList(listGift);
        userScoreEntity.setWattCoins(responseEntity.getWattCoins());
        userScoreEntity.setGiftMoreUrl(responseEntity.getGiftMoreUrl());

        //任务列表的数据解析
        if (responseEntity.getTaskList() != null) {
            // The task list is set only when it is non-empty, so unlike the gift list it stays at
            // the entity's default when taskList is null or empty.
            if (!ListUtils.isEmpty(responseEntity.getTaskList().getList())) {
                List<UserScoreMainResponseEntity.TaskListDTO.ListDTO> list = responseEntity.getTaskList().getList();
                List<UserTaskEntity> listTask = new ArrayList<>();
                for (UserScoreMainResponseEntity.TaskListDTO.ListDTO item : list) {
                    if (item == null) {
                        continue;
                    }

                    UserTaskEntity userTaskEntity = new UserTaskEntity();
                    userTaskEntity.setName(item.getName());
                    userTaskEntity.setPageType(item.getPageType());
                    userTaskEntity.setTips(item.getTips());
                    userTaskEntity.setAdTxt(item.getAdTxt());
                    userTaskEntity.setIcon(item.getIcon());
                    userTaskEntity.setCompleted(item.isCompleted());

                    listTask.add(userTaskEntity);
                }

                userScoreEntity.setTaskList(listTask);
            }
        }
        return userScoreEntity;
    }


}
