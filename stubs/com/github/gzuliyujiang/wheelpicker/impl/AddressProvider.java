// Replacement for AndroidPicker (com.github.gzuliyujiang.wheelpicker): provinces, their cities and the
// cities' counties as linked wheel data. Mode 0 shows all three levels; any other mode stops at the city.
package com.github.gzuliyujiang.wheelpicker.impl;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.Collections;
import java.util.List;

public class AddressProvider implements LinkageProvider {

    private final List<ProvinceEntity> provinces;
    private final int mode;

    public AddressProvider(List<ProvinceEntity> provinces, int mode) {
        this.provinces = provinces;
        this.mode = mode;
    }

    @Override
    public List<?> firstData() {
        return provinces;
    }

    @Override
    public List<?> secondData(int firstIndex) {
        if (firstIndex < 0 || firstIndex >= provinces.size()) {
            return Collections.emptyList();
        }
        return provinces.get(firstIndex).getCityList();
    }

    @Override
    public List<?> thirdData(int firstIndex, int secondIndex) {
        List<?> cities = secondData(firstIndex);
        if (!thirdLevelVisible() || secondIndex < 0 || secondIndex >= cities.size()) {
            return Collections.emptyList();
        }
        return ((CityEntity) cities.get(secondIndex)).getCountyList();
    }

    @Override
    public boolean thirdLevelVisible() {
        return mode == 0;
    }
}
