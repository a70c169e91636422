/*
 * A bottom sheet for adjusting the plate text: text size, background transparency, line spacing,
 * scroll speed, text color, and AI versus uniform scrolling mode. onCreate reads the current
 * values from CacheUtil. Each user change is written back to CacheUtil and also sent to the
 * EditValueChangeCallBack given through setValueChangeCallBack, so that callback must be set
 * before the user touches any control. The static companion handlers do the mode switching: they
 * reach into the dialog's private views to swap button backgrounds and to show or hide the speed
 * row.
 */
package com.velnotix.app.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velnotix.app.R
import com.velnotix.app.bean.OnItemClickListener
import com.velnotix.app.ui.adapter.ColorAdapter
import com.velnotix.app.ui.adapter.ColorBean
import com.velnotix.app.ui.adapter.ColorType
import com.velnotix.app.util.CacheUtil
import com.velnotix.app.util.ext.init
import com.velnotix.app.widget.SimpleSeekBar

/**
 * Describe  文本文稿编辑的菜单
 */
class EditPlateBottomDialog constructor(context: Context) :
    BottomSheetDialog(context, R.style.AppDialogStyle) {
    /**
     * When true, onCreate hides transition_layout. Set it before the first show, because onCreate
     * runs only once for a dialog.
     */
    var hideBgChange = false
    private lateinit var speedLayout: LinearLayout
    private val colorAdapter by lazy { ColorAdapter(mutableListOf()) }
    /**
     * lateinit, so any seek bar, color or mode change made before setValueChangeCallBack throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var valueChangeCallBack: EditValueChangeCallBack
    private lateinit var textSizeProgress: TextView
    private lateinit var textTransparentProgress: TextView
    private lateinit var textSpaceProgress: TextView
    private lateinit var textSpeedProgress: TextView
    private lateinit var layoutModel: LinearLayout
    private lateinit var aiModelText: TextView
    private lateinit var uniModelText: TextView

    init {
        //处理弹出软键盘导致弹窗上移的属性
        val dialogWindow = this.window!!
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        dialogWindow.decorView.setPadding(0,0,0,0)
        setCancelable(true)// 允许用户返回取消弹窗
        setCanceledOnTouchOutside(true)// 是否允许触摸窗口调用cancel()
        val lp = dialogWindow.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.BOTTOM
        dialogWindow.attributes = lp
        // Zero dim keeps the content behind the sheet undarkened while settings are adjusted.
        dialogWindow.setDimAmount(0F)
        setContentView(R.layout.dialog_bottom_edit_plate)
        // These views are looked up right after setContentView, so showHideModel can use
        // layoutModel before onCreate has run.
        textSizeProgress = findViewById(R.id.text_size_progress)!!
        textTransparentProgress = findViewById(R.id.text_transparent_progress)!!
        textSpaceProgress = findViewById(R.id.text_space_progress)!!
        textSpeedProgress = findViewById(R.id.text_speed_progress)!!
        layoutModel = findViewById(R.id.layout_model)!!
        speedLayout = findViewById(R.id.speed_layout)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<ImageView>(R.id.plate_close)?.setOnClickListener { this.dismiss() }
        initColorList()
        val model = CacheUtil.getPlateModeIsAIModel()
        // The speed row appears only in uniform mode; AI mode has no manual speed.
        speedLayout.visibility = if (model) View.GONE else View.VISIBLE
        aiModelText = findViewById(R.id.model_ai)!!
        aiModelText.setBackgroundResource(
            if (model) R.drawable.pur_blue_button_bg else R.drawable.pur_gray_button_bg
        )
        // The AI button gets index 0 and the uniform button gets index 1.
        aiModelText.setOnClickListener(EditPlateBottomDialogClickListener(this, aiModelText, 0))
        uniModelText = findViewById(R.id.model_uniform)!!
        uniModelText.setBackgroundResource(
            if (!model) R.drawable.pur_blue_button_bg else R.drawable.pur_gray_button_bg
        )
        uniModelText.setOnClickListener(EditPlateBottomDialogClickListener(this, uniModelText, 1))
        findViewById<SimpleSeekBar>(R.id.text_size_seek_bar)?.let {
            // The cached rate is a fraction shown as a whole percent and truncated by toInt, so
            // 0.357 shows 35. Moving the bar back to 35 stores 0.35f.
            it.progress = (CacheUtil.getPlateTextSizeAddRate() * 100).toInt()
            textSizeProgress.text = (CacheUtil.getPlateTextSizeAddRate() * 100).toInt().toString()
            it.setOnSeekBarChangeListener(object : SimpleSeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(progress: Int) {
                    valueChangeCallBack.onTextSizeChange(progress / 100.0f)
                    textSizeProgress.text = progress.toString()
                    CacheUtil.setPlateTextSizeAddRate(progress / 100.0f)
                }
            })
        }
        findViewById<SimpleSeekBar>(R.id.bg_transparent_seek_bar)?.let {
            // Same percent scaling as text size: a rate of 0.5 maps to progress 50.
            it.progress = (CacheUtil.getPlateBgTransparentRate() * 100).toInt()
            textTransparentProgress.text =
                (CacheUtil.getPlateBgTransparentRate() * 100).toInt().toString()
            it.setOnSeekBarChangeListener(object : SimpleSeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(progress: Int) {
                    valueChangeCallBack.onBgTransparencyChange(progress / 100.0f)
                    CacheUtil.setPlateBgTransparentRate(progress / 100.0f)
                    textTransparentProgress.text = progress.toString()
                }
            })
        }
        findViewById<SimpleSeekBar>(R.id.text_space_seek_bar)?.let {
            // Same percent scaling: a rate of 1.2 maps to progress 120.
            it.progress = (CacheUtil.getPlateLineSpaceRate() * 100).toInt()
            textSpaceProgress.text = (CacheUtil.getPlateLineSpaceRate() * 100).toInt().toString()
            it.setOnSeekBarChangeListener(object : SimpleSeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(progress: Int) {
                    valueChangeCallBack.onLineSpaceChange(progress / 100.0f)
                    CacheUtil.setPlateLineSpaceRate(progress / 100.0f)
                    textSpaceProgress.text = progress.toString()
                }
            })
        }
        findViewById<SimpleSeekBar>(R.id.bg_speed_seek_bar)?.let {
            // Speed is not scaled. A cached 12.0 shows as 12, and progress 12 is stored back as
            // 12.0f.
            it.progress = (CacheUtil.getPlateSpeedRate() * 1).toInt()
            textSpeedProgress.text = CacheUtil.getPlateSpeedRate().toInt().toString()
            it.setOnSeekBarChangeListener(object : SimpleSeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(progress: Int) {
                    valueChangeCallBack.onSpeedChange(progress / 1.0f)
                    CacheUtil.setPlateSpeedRate(progress / 1.0f)
                    textSpeedProgress.text = progress.toString()
                }
            })
        }
        if (hideBgChange) {
            findViewById<LinearLayout>(R.id.transition_layout)?.visibility = View.GONE
        }
    }

    private fun initColorList() {
        findViewById<RecyclerView>(R.id.color_list)?.init(
            LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            ), colorAdapter
        )
        // Nine fixed colors, in display order.
        colorAdapter.setList(
            arrayOf(
                ColorBean(ColorType.TYPE_WHITE),
                ColorBean(ColorType.TYPE_ORANGE),
                ColorBean(ColorType.TYPE_YELLOW),
                ColorBean(ColorType.TYPE_CYAN),
                ColorBean(ColorType.TYPE_DEEP_CYAN),
                ColorBean(ColorType.TYPE_BLUE),
                ColorBean(ColorType.TYPE_DEEP_PURPLE),
                ColorBean(ColorType.TYPE_RED1),
                ColorBean(ColorType.TYPE_RED2)
            ).toMutableList())
        // Preselects the entry whose color equals the cached text color. If none matches, nothing
        // starts selected.
        colorAdapter.data.forEach {
            if (it.type.color == CacheUtil.getPlateTextColor()) {
                it.isSelect = true
            }
        }
        colorAdapter.notifyDataSetChanged()
        colorAdapter.setOnItemClick(object : OnItemClickListener<ColorBean> {
            override fun onItemClickMore(t: ColorBean) {}

            override fun onItemClick(t: ColorBean) {
                // Each other-typed item that is currently selected is deselected and redrawn, and
                // the tapped color is reported once per such item. Tapping the already-selected
                // color therefore reports nothing.
                colorAdapter.data.forEachIndexed { index, colorBean ->
                    if (colorBean.type != t.type && colorBean.isSelect) {
                        colorBean.isSelect = !colorBean.isSelect
                        colorAdapter.notifyItemChanged(index)
                        valueChangeCallBack.onColorChange(t.type.color)
                    }
                }
            }
        })
    }

    companion object {
        @JvmStatic
        fun onAiModelClick(dialog: EditPlateBottomDialog, textView: TextView, view: View) {
            CacheUtil.setPlateMode(true)
            dialog.speedLayout.visibility = View.GONE
            ToastUtils.showShort("录制时，根据你的语速智能滚动")
            dialog.valueChangeCallBack.onModelChange(true)
            textView.setBackgroundResource(R.drawable.pur_blue_button_bg)
            dialog.uniModelText.setBackgroundResource(R.drawable.pur_gray_button_bg)
        }

        @JvmStatic
        fun onUniformModelClick(dialog: EditPlateBottomDialog, textView: TextView, view: View) {
            CacheUtil.setPlateMode(false)
            dialog.speedLayout.visibility = View.VISIBLE
            dialog.valueChangeCallBack.onModelChange(false)
            textView.setBackgroundResource(R.drawable.pur_blue_button_bg)
            dialog.aiModelText.setBackgroundResource(R.drawable.pur_gray_button_bg)
        }
    }

    /**
     * Must be called before the user can change any value.
     */
    fun setValueChangeCallBack(callBack: EditValueChangeCallBack) {
        valueChangeCallBack = callBack
    }
    /**
     * Shows or hides the mode row, then opens the sheet.
     */
    fun showHideModel(hide:Boolean){
        layoutModel.visibility = if(hide)View.GONE else View.VISIBLE
        this.show()
    }
}
