// Replacement for AndroidPicker (com.github.gzuliyujiang.wheelpicker): the data of three linked wheels, each
// level's items depending on the positions selected above it.
package com.github.gzuliyujiang.wheelpicker.contract;

import java.util.List;

public interface LinkageProvider {
    List<?> firstData();

    List<?> secondData(int firstIndex);

    List<?> thirdData(int firstIndex, int secondIndex);

    boolean thirdLevelVisible();
}
