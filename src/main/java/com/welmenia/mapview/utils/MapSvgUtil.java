/*
 * Loads an SVG map from the app assets and turns each path element under the first g element into
 * a BlockModel, with one Android Path per subpath closed by z. Bounds for the whole map are
 * gathered into a MapModel. getCities does all the work: it parses the XML with DOM, feeds every
 * subpath to one shared SvgPathParserUtil, and after each element compares that parser's extreme
 * values with the fields here. On any of the caught exceptions the trace is printed and the
 * MapModel is returned with nothing set.
 */
package com.welmenia.mapview.utils;

import android.content.Context;
import android.graphics.Path;

import com.welmenia.mapview.model.BlockModel;
import com.welmenia.mapview.model.MapModel;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * 地图svg解析类
 */

public class MapSvgUtil {

    /**
     * These running bounds start at the float default 0 and are kept between calls, so the
     * minimums stay at most 0 and the maximums at least 0.
     */
    private float Max_X, Max_y, Min_y, Min_x;

    private final Context context;

    public MapSvgUtil(Context context) {
        this.context = context;
    }

    /**
     * 获取城市所有属性信息
     *
     * @return MapModel
     */
    public MapModel getCities() {
        MapModel mapModel = new MapModel();
        try {
            // 查找svg文件
            InputStream input = context.getResources().getAssets()
                    .open("map.svg");
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(input);
            Element docEle = doc.getDocumentElement();

            // 返回一个节点集
            NodeList svgNodeList = docEle.getElementsByTagName("g");
           // 获取第一个g标签的path
            NodeList pathNodeList = ((Element) (svgNodeList.item(0))).getElementsByTagName("path");
            if (pathNodeList.getLength() > 0) {
                List<BlockModel> blockModels = new ArrayList<>();
                SvgPathParserUtil svgPathParserUtil = new SvgPathParserUtil();

                for (int i = 0; i < pathNodeList.getLength(); i++) {
                    BlockModel blockModel = new BlockModel();
                    Element element = (Element) pathNodeList.item(i);
                    String d = element.getAttribute("d");// path的内容
                    String cityTitle = element.getAttribute("id");// 省份的编号
                    // The cx and cy attributes must be integer text; each gets an offset of 30, so
                    // cx="120" gives a maxX of 150.
                    int maxX = Integer.parseInt(element.getAttribute("cx")) + 30;
                    int maxY = Integer.parseInt(element.getAttribute("cy")) + 30;
                    //通过z进行分割，逐段解析路径
                    List<Path> mPathList = new ArrayList<>();
                    // split drops the "z" separators, so z is added back to each piece before
                    // parsing. For example, "M0 0L5 5zM9 9L1 1z" becomes two closed Paths.
                    String[] split = d.split("z");
                    for (String s : split) {
                        Path path = svgPathParserUtil.parsePath(s + "z");
                        mPathList.add(path);
                    }

                    blockModel.setName(cityTitle);
                    blockModel.setPathList(mPathList);
                    blockModel.setMaxX(maxX);
                    blockModel.setMaxY(maxY);
                    blockModel.setColor(element.getAttribute("fill"));

                    // The parser is read only after this element's last parsePath call, and each
                    // value is merged into the running bounds.
                    if (svgPathParserUtil.getMax_X() >= Max_X) {
                        Max_X = svgPathParserUtil.getMax_X();
                    }
                    if (svgPathParserUtil.getMax_Y() >= Max_y) {
                        Max_y = svgPathParserUtil.getMax_Y();
                    }
                    if (svgPathParserUtil.getMin_X() <= Min_x) {
                        Min_x = svgPathParserUtil.getMin_X();
                    }
                    if (svgPathParserUtil.getMin_Y() <= Min_y) {
                        Min_y = svgPathParserUtil.getMin_Y();
                    }

                    blockModels.add(blockModel);

                }
                mapModel.setBlocks(blockModels);
                mapModel.setMaxX(Max_X);
                mapModel.setMaxY(Max_y);
                mapModel.setMinX(Min_x);
                mapModel.setMinY(Min_y);
            }
        } catch (IOException | ParserConfigurationException | SAXException | ParseException e) {
            e.printStackTrace();
        }
        return mapModel;
    }
}
