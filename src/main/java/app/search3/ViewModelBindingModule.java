package app.search3;

import dagger.Module;
import dagger.hilt.InstallIn;

@Module
@InstallIn({qc.d_2.class})
public abstract class ViewModelBindingModule {
}
