package com.welvodor.inohome.pk.ui.fragment

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import app.databinding.ParamsBinding
import app.detail.adapter.ParamsAdapter
import com.welvodor.inohome.base.utils.DeviceInfoUtils
import com.welvodor.inohome.base.utils.ViewUiUtils
import com.welvodor.inohome.pk.R
import dagger.hilt.android.AndroidEntryPoint
import inject.BaseHiltParamsFragment
import viewmodel.ParamsViewModel

/**
 * The parameter table of the PK comparison (the fragment of PkParamsActivity): the products that
 * the page was opened with ("productIds"), else the checked products of its PK class
 * ("firstClass"), side by side. The bottom button turns the page between portrait and landscape.
 */
@AndroidEntryPoint
class PkParamsFragment : BaseHiltParamsFragment<ParamsViewModel, ParamsBinding>() {
    private lateinit var paramsAdapter: ParamsAdapter

    override fun getLayoutId(): Int {
        return R.layout.detail_fra_params
    }

    override fun initParam(arguments: Bundle?) {
        super.initParam(arguments)
        val intent = requireActivity().intent
        viewModel.setProductIds(intent.getStringExtra("productIds"))
        viewModel.setFirstClass(intent.getStringExtra("firstClass"))
    }

    override fun initView() {
        statusView = binding.statusView
        statusView.setEmptyIcon(R.drawable.base_status_empty_means)
        statusView.setEmptyText(getString(R.string.base_text_empty_data))
        paramsAdapter = ParamsAdapter(requireActivity())
        refreshFullscreenButton()
    }

    override fun initListener() {
        viewModel.getParamsData().observe(viewLifecycleOwner) { entity ->
            binding.paramsView.setParams(paramsAdapter, entity)
        }
        binding.layoutFullscreen.setOnClickListener {
            // The host rotates back to portrait on back; onConfigChanged relabels the button.
            requireActivity().requestedOrientation =
                if (DeviceInfoUtils.isPortrait(resources.configuration)) {
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
        }
    }

    override fun onConfigChanged(newConfig: Configuration?) {
        super.onConfigChanged(newConfig)
        refreshFullscreenButton()
    }

    private fun refreshFullscreenButton() {
        ViewUiUtils.setTintedImageResource(binding.ivFullscreen, R.drawable.base_video_full_screen, R.color.common_black)
        binding.tvFullscreen.setText(
            if (DeviceInfoUtils.isPortrait(resources.configuration)) R.string.base_btn_landscape
            else R.string.base_btn_portrait
        )
    }
}
