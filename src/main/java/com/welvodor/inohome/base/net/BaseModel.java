package com.welvodor.inohome.base.net;

/**
 * The base of the legacy models (DetailModel, CommonModel, HomeModel) that wrap the PalmHouseApi calls; a
 * view model that needs no calls of its own holds a plain BaseModel.
 */
public class BaseModel {
}
