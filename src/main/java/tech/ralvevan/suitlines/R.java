package tech.ralvevan.suitlines;

public final class R {
    private R() {
    }

    public static final class attr {
        /**
         * 边缘阴影效果的颜色。
         */
        public static final int colorEdgeEffect = 0x7f0400e4;

        /**
         * 点击提示的颜色。
         */
        public static final int colorHint = 0x7f0400e6;

        /**
         * Y轴平分数量
         */
        public static final int countOfY = 0x7f04011f;

        /**
         * 线段样式
         */
        public static final int lineStyle = 0x7f04029a;

        /**
         * 线段类型
         */
        public static final int lineType = 0x7f04029b;

        /**
         * 初始显示的条之数
         */
        public static final int maxOfVisible = 0x7f0402d7;

        /**
         * 是否可点击弹框显示。
         */
        public static final int needClickHint = 0x7f040314;

        /**
         * 边缘是否有阴影效果。
         */
        public static final int needEdgeEffect = 0x7f040315;

        /**
         * 坐标轴的颜色
         */
        public static final int xyColor = 0x7f0404f3;

        /**
         * 坐标轴字号。
         */
        public static final int xySize = 0x7f0404f4;

        private attr() {
        }
    }

    public static final class id {
        /**
         * 线段类型为曲线
         */
        public static final int curve = 0x7f090293;

        /**
         * 线段样式为虚线
         */
        public static final int dashed = 0x7f090298;

        /**
         * 线段类型为折线
         */
        public static final int segment = 0x7f090682;

        /**
         * 线段样式为实线
         */
        public static final int solid = 0x7f0906d9;

        private id() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f100023;

        private string() {
        }
    }

    public static final class styleable {
        /**
         * Attributes that can be used with a suitlines.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #suitlines_colorEdgeEffect tech.ralvevan.suitlines:colorEdgeEffect}</code></td><td>边缘阴影效果的颜色。</td></tr>
         * <tr><td><code>{@link #suitlines_colorHint tech.ralvevan.suitlines:colorHint}</code></td><td>点击提示的颜色。</td></tr>
         * <tr><td><code>{@link #suitlines_countOfY tech.ralvevan.suitlines:countOfY}</code></td><td>Y轴平分数量</td></tr>
         * <tr><td><code>{@link #suitlines_lineStyle tech.ralvevan.suitlines:lineStyle}</code></td><td>线段样式</td></tr>
         * <tr><td><code>{@link #suitlines_lineType tech.ralvevan.suitlines:lineType}</code></td><td>线段类型</td></tr>
         * <tr><td><code>{@link #suitlines_maxOfVisible tech.ralvevan.suitlines:maxOfVisible}</code></td><td>初始显示的条之数</td></tr>
         * <tr><td><code>{@link #suitlines_needClickHint tech.ralvevan.suitlines:needClickHint}</code></td><td>是否可点击弹框显示。</td></tr>
         * <tr><td><code>{@link #suitlines_needEdgeEffect tech.ralvevan.suitlines:needEdgeEffect}</code></td><td>边缘是否有阴影效果。</td></tr>
         * <tr><td><code>{@link #suitlines_xyColor tech.ralvevan.suitlines:xyColor}</code></td><td>坐标轴的颜色</td></tr>
         * <tr><td><code>{@link #suitlines_xySize tech.ralvevan.suitlines:xySize}</code></td><td>坐标轴字号。</td></tr>
         * </table>
         * @see #suitlines_colorEdgeEffect
         * @see #suitlines_colorHint
         * @see #suitlines_countOfY
         * @see #suitlines_lineStyle
         * @see #suitlines_lineType
         * @see #suitlines_maxOfVisible
         * @see #suitlines_needClickHint
         * @see #suitlines_needEdgeEffect
         * @see #suitlines_xyColor
         * @see #suitlines_xySize
         */
        public static final int[] suitlines = {
        0x7f0400e4, 0x7f0400e6, 0x7f04011f, 0x7f04029a,
        0x7f04029b, 0x7f0402d7, 0x7f040314, 0x7f040315,
        0x7f0404f3, 0x7f0404f4
        };
        /**
         * <p>This symbol is the offset where the {@link tech.ralvevan.suitlines.R.attr#colorEdgeEffect}
         * attribute's value can be found in the {@link #suitlines} array.
         *
         * <p>边缘阴影效果的颜色。
         *
         * @attr description
         */
        public static final int suitlines_colorEdgeEffect = 0;
        /**
         * <p>This symbol is the offset where the {@link tech.ralvevan.suitlines.R.attr#colorHint}
         * attribute's value can be found in the {@link #suitlines} array.
         *
         * <p>点击提示的颜色。
         *
         * @attr description
         */
        public static final int suitlines_colorHint = 1;
        /**
         * <p>This symbol is the offset where the {@link tech.ralvevan.suitlines.R.attr#countOfY}
         * attribute's value can be found in the {@link #suitlines} array.
         *
         * <p>Y轴平分数量
         *
         * @attr description
         */
        public static final int suitlines_countOfY = 2;
        /**
         * <p>This symbol is the offset where the {@link tech.ralvevan.suitlines.R.attr#lineStyle}
         * attribute's value can be found in the {@link #suitlines} array.
         *
         * <p>线段样式
         *
         * @attr description
         */
        public static final int suitlines_lineStyle = 3;
        /**
         * <p>This symbol is the offset where the {@link tech.ralvevan.suitlines.R.attr#lineType}
         * attribute's value can be found in the {@link #suitlines} array.
         *
         * <p>线段类型
         *
         * @attr description
         */
        public static final int suitlines_lineType = 4;
        /**
         * <p>This symbol is the offset where the {@link tech.ralvevan.suitlines.R.attr#maxOfVisible}
         * attribute's value can be found in the {@link #suitlines} array.
         *
         * <p>初始显示的条之数
         *
         * @attr description
         */
        public static final int suitlines_maxOfVisible = 5;
        /**
         * <p>This symbol is the offset where the {@link tech.ralvevan.suitlines.R.attr#needClickHint}
         * attribute's value can be found in the {@link #suitlines} array.
         *
         * <p>是否可点击弹框显示。
         *
         * @attr description
         */
        public static final int suitlines_needClickHint = 6;
        /**
         * <p>This symbol is the offset where the {@link tech.ralvevan.suitlines.R.attr#needEdgeEffect}
         * attribute's value can be found in the {@link #suitlines} array.
         *
         * <p>边缘是否有阴影效果。
         *
         * @attr description
         */
        public static final int suitlines_needEdgeEffect = 7;
        /**
         * <p>This symbol is the offset where the {@link tech.ralvevan.suitlines.R.attr#xyColor}
         * attribute's value can be found in the {@link #suitlines} array.
         *
         * <p>坐标轴的颜色
         *
         * @attr description
         */
        public static final int suitlines_xyColor = 8;
        /**
         * <p>This symbol is the offset where the {@link tech.ralvevan.suitlines.R.attr#xySize}
         * attribute's value can be found in the {@link #suitlines} array.
         *
         * <p>坐标轴字号。
         *
         * @attr description
         */
        public static final int suitlines_xySize = 9;

        private styleable() {
        }
    }
}
