/*
 * Groups cloud recording segments from up to three camera streams into merged entries, one per run
 * of back-to-back segments, and appends them to one caller-supplied output list per stream. Two
 * methods do this separately. newProcessRecordFileModes, also reached through the overload that
 * takes a screen count, converts each stream to CloudRecordFileModel, picks the largest stream as
 * the base and matches the other streams to it within MAX_SLOP. The five-argument
 * processRecordFileModes walks the raw RecordFile lists with one index per stream, advances
 * whichever stream lags, and opens a new group on a time gap or at the split cap. Both build each
 * group's sub-list by copying records and attaching the CloudServer whose id matches. The split
 * cap is kept in the mutable static MAX_SPLIT_COUNT_DEFAULT, so the value the screen-count
 * overload uses depends on earlier calls to the five-argument method.
 */
package com.lorvelin.sulink.utils;

import com.aidriving.library_core.manager.cloud.CloudRecordFileModel;
import com.aidriving.library_core.platform.bean.response.cloud.BatchServerRecordModel;
import com.aidriving.library_core.platform.bean.response.cloud.CloudServer;
import com.aidriving.library_core.platform.bean.response.cloud.RecordFile;

import java.util.ArrayList;
import java.util.List;

/**
 * Stateless apart from the mutable static split cap: every method is static and works only on its
 * arguments and the two constants.
 */
public class MutiCloudFileAlign {
    // 最大允许出现的撒谎片持续间隔时长为 5s
    private static final int MAX_SLOP = 5000;

   // 最大允许多段视频分割，超过此个片段即生成一个新的对应视频文件
    private static int MAX_SPLIT_COUNT_DEFAULT = 20;

    // 以一个视频流为基准，叠加寻找多个视频流对齐片段的方式，避免视频流存在片段缺失的问题
    public static int processRecordFileModes(int mobileperfooperation, BatchServerRecordModel serverRecordModel, ArrayList<CloudRecordFileModel> arrChannel1CloundRecordFileModel, ArrayList<CloudRecordFileModel> arrChannel2CloundRecordFileModel, ArrayList<CloudRecordFileModel> arrChannel3CloundRecordFileModel){
        // Forwards the current static cap. newProcessRecordFileModes clamps it into 5..30 again,
        // so any stored value is safe to pass.
        return newProcessRecordFileModes(serverRecordModel,arrChannel1CloundRecordFileModel, arrChannel2CloundRecordFileModel, arrChannel3CloundRecordFileModel,mobileperfooperation, MAX_SPLIT_COUNT_DEFAULT);
    }

    /**
     * Return codes are -1 for a missing model or record list, -5 for a stream count outside 1..3,
     * -6 when no records exist, and 1 on success. The output lists are appended to and never
     * cleared. In the multi-stream path every chunk adds exactly one entry to each of the first
     * mobileperfooperation lists, so entry n in each list covers the same time span.
     */
    public static int newProcessRecordFileModes(
            BatchServerRecordModel serverRecordModel,
            ArrayList<CloudRecordFileModel> channel1List,
            ArrayList<CloudRecordFileModel> channel2List,
            ArrayList<CloudRecordFileModel> channel3List,
            int mobileperfooperation,
            int maxSplitCount
    ) {
        long startTime = System.currentTimeMillis();
        System.out.println("processRecordFileModes start, screencount=" + mobileperfooperation);

        // Checked before any other use of serverRecordModel, because the stream loop below calls
        // getRecordFile() directly.
        if (serverRecordModel == null || serverRecordModel.getRecordFile() == null) {
            return -1;
        }
        // Only three output lists exist, and addToOutput maps stream indices 0..2 onto them. A
        // fourth stream would therefore have nowhere to go.
        if (mobileperfooperation < 1 || mobileperfooperation > 3) {
            return -5;
        }
        // Clamps the cap into the range 5..30. For example, 3 becomes 5, 50 becomes 30, and 20
        // stays 20.
        int effectiveMaxSplitCount = (maxSplitCount >= 5) ? maxSplitCount : 5;
        effectiveMaxSplitCount = (effectiveMaxSplitCount > 30) ? 30 : effectiveMaxSplitCount;

        // 1. 构建所有流的 CloudRecordFileModel 列表
        List<List<CloudRecordFileModel>> streams = new ArrayList<>();
        int nonEmptyStreamCount = 0;

        for (int s = 0; s < mobileperfooperation; s++) {
            // A stream index past the end of getRecordFile() becomes an empty stream instead of an
            // index error, and a null inner list is also left empty. This lets a caller ask for
            // more screens than the server returned.
            List<RecordFile> rawFileList = (s < serverRecordModel.getRecordFile().size()) ? serverRecordModel.getRecordFile().get(s) : new ArrayList<>();
            List<CloudRecordFileModel> currentStream = new ArrayList<>();
            if (rawFileList != null) {
                for (RecordFile rf : rawFileList) {
                    // Records are converted in their server order. The gap and matching logic
                    // below assumes each stream is already sorted by begin time.
                    currentStream.add(convertRecordFileToModel(rf, serverRecordModel));
                }
            }
            streams.add(currentStream);
            if (!currentStream.isEmpty()) nonEmptyStreamCount++;
        }

        // Only an empty total is rejected here. A multi-stream call where some streams are empty
        // still proceeds, and those streams get placeholder entries.
        if (nonEmptyStreamCount == 0) {
            System.out.println("All streams are empty");
            return -6;
        }

        // 2. 如果只有一个流，直接分割填充
        if (mobileperfooperation == 1) {
            List<CloudRecordFileModel> singleStream = streams.get(0);
            if (singleStream.isEmpty()) return -6;
            splitAndFill(singleStream, channel1List, serverRecordModel, effectiveMaxSplitCount);
            System.out.println("Single stream processed, total groups=" + channel1List.size());
            return 1;
        }

        // 3. 多流：选择记录数最多的流作为基准
        int baseStreamIdx = 0;
        int maxSize = -1;
        for (int i = 0; i < mobileperfooperation; i++) {
            int size = streams.get(i).size();
            if (size > maxSize) {
                maxSize = size;
                baseStreamIdx = i;
            }
        }
        List<CloudRecordFileModel> baseStream = streams.get(baseStreamIdx);
        System.out.println("Base stream index=" + baseStreamIdx + ", size=" + baseStream.size());

        // 4. 准备每个流的指针
        int[] idx = new int[mobileperfooperation];

        // 5. 准备按通道收集的组列表（每个通道对应一个组列表）
        List<ArrayList<CloudRecordFileModel>> channelGroups = new ArrayList<>();
        for (int i = 0; i < mobileperfooperation; i++) {
            channelGroups.add(new ArrayList<>());
        }

        int groupCountInCurrentChunk = 0; // 当前块内的记录数量

        // 6. 遍历基准流的每条记录
        for (int i = 0; i < baseStream.size(); i++) {
            CloudRecordFileModel baseRec = baseStream.get(i);

            // 6.1 对于其他流，寻找匹配记录（时间差 ≤ MAX_SLOP）
            for (int s = 0; s < mobileperfooperation; s++) {
                if (s == baseStreamIdx) continue;
                List<CloudRecordFileModel> stream = streams.get(s);
                int k = idx[s];
                // Skips records that start more than MAX_SLOP before the base record. Such records
                // can never match a later base record either, so they are left out of every group.
                // The skip is not stored unless a match follows, so it is simply repeated on the
                // next base record.
                while (k < stream.size() && stream.get(k).getBeginTime() < baseRec.getBeginTime() - MAX_SLOP) {
                    k++;
                }
                // At most one record per stream is taken for each base record. Any extra record
                // starting within the window stays for the next base record, if it still falls in
                // range.
                if (k < stream.size() && Math.abs(stream.get(k).getBeginTime() - baseRec.getBeginTime()) <= MAX_SLOP) {
                    channelGroups.get(s).add(stream.get(k));
                    idx[s] = k + 1;
                }
            }

            // 6.2 将基准记录本身也加入到基准流的组中
            channelGroups.get(baseStreamIdx).add(baseRec);
            groupCountInCurrentChunk++;

            // 6.3 判断当前块是否结束
            boolean chunkEnds = false;
            // The gap is measured from this base record's end to the next base record's begin. For
            // example, an end at 9000 and a next begin at 15000 give 6000, which exceeds 5000 and
            // ends the chunk. Gaps in the other streams are never checked.
            if (i + 1 < baseStream.size()) {
                long gap = baseStream.get(i + 1).getBeginTime() - baseRec.getEndTime();
                if (gap > MAX_SLOP) chunkEnds = true;
            } else {
                chunkEnds = true; // 基准流的最后一条记录，块结束
            }
            // 达到最大分割数
            if (groupCountInCurrentChunk >= effectiveMaxSplitCount) chunkEnds = true;

            if (chunkEnds) {
                // 结束当前块，为所有通道创建合并后的组
                ArrayList<CloudRecordFileModel> baseGroup = channelGroups.get(baseStreamIdx);
                // The span comes from the base group alone and is applied to every stream's entry.
                // A channel whose own records start later or end earlier still reports the base's
                // begin and end.
                long mergedBegin = baseGroup.get(0).getBeginTime();
                long mergedEnd = baseGroup.get(baseGroup.size() - 1).getEndTime();

                for (int s = 0; s < mobileperfooperation; s++) {
                    CloudRecordFileModel fillbackModel = null;
                    if (s == baseStreamIdx) {
                        // Only the base stream gets a fallback model. Since its group is never
                        // empty, createGroupModel takes its fields from the group. A non-base
                        // stream with no matches for this chunk gets the defaults instead.
                        fillbackModel = baseRec; // 基准流的回填模型还是当前记录
                    }
                    CloudRecordFileModel merged = createGroupModel(
                            serverRecordModel,
                            channelGroups.get(s),
                            mergedBegin,
                            mergedEnd,
                            fillbackModel
                    );
                    // Output goes by stream index, not by base role. Stream 0 always fills
                    // channel1List, even when stream 2 was chosen as the base.
                    addToOutput(channel1List, channel2List, channel3List, s, merged);
                }
                // 清空所有组列表，准备下一个块
                for (ArrayList<CloudRecordFileModel> list : channelGroups) {
                    list.clear();
                }
                groupCountInCurrentChunk = 0;
            }
        }

        // 循环结束后检查是否为空
        if (channel1List.isEmpty()) {
            System.out.println("No groups generated");
            return -6;
        }

        long endTime = System.currentTimeMillis();
        System.out.println("processRecordFileModes finish, total groups=" + channel1List.size() +
                ", time=" + (endTime - startTime) + "ms");
        return 1;
    }

    /**
     * 将 RecordFile 转换为 CloudRecordFileModel
     */
    private static CloudRecordFileModel convertRecordFileToModel(RecordFile rf, BatchServerRecordModel server) {
        // Copies the timing, type, paths and server id one field at a time. No CloudServer is
        // attached at this stage; copySubListWithServer looks one up later when groups are built.
        CloudRecordFileModel data = new CloudRecordFileModel();
        data.setBeginTime(rf.getBeginTime());
        data.setEndTime(rf.getEndTime());
        data.setType(rf.getType());
        data.setFilePath(rf.getFilePath());
        data.setCoverPath(rf.getCoverPath());
        data.setServerId(rf.getServerId());
        // Every converted record starts without an m3u8 path, the same state that createGroupModel
        // and copySubListWithServer produce.
        data.setM3u8Path("");
        data.setHasM3u8Path(false);
        return data;
    }

    /**
     * 将单个流分割为多个组，直接填充到 channel1List（其他通道不填充）
     */
    private static void splitAndFill(List<CloudRecordFileModel> singleStream,
                                     ArrayList<CloudRecordFileModel> channel1List,
                                     BatchServerRecordModel server,
                                     int maxSplitCount) {
        int size = singleStream.size();
        int index = 0;
        // Greedy grouping in time order. Each pass starts a group with the next unused record and
        // extends it while both the cap and the gap allow, so every record lands in exactly one
        // group.
        while (index < size) {
            ArrayList<CloudRecordFileModel> group = new ArrayList<>();
            long begin = singleStream.get(index).getBeginTime();
            long end = singleStream.get(index).getEndTime();
            group.add(singleStream.get(index));
            index++;
            int count = 1;
            while (index < size) {
                // The cap is checked before the gap. With maxSplitCount 5, a sixth contiguous
                // record starts a new group even when its gap is 0.
                if (count >= maxSplitCount) break;
                // The gap is taken from the last record added, not from the group start. Records
                // ending at 10000 and beginning at 14000 stay together because 4000 does not
                // exceed 5000.
                long gap = singleStream.get(index).getBeginTime() - end;
                if (gap > MAX_SLOP) break;
                group.add(singleStream.get(index));
                end = singleStream.get(index).getEndTime();
                index++;
                count++;
            }
            // The group always holds at least one record, so the null fallback is never consulted
            // here.
            CloudRecordFileModel merged = createGroupModel(server, group, begin, end, null);
            channel1List.add(merged);
        }
    }

    /**
     * 根据 route 将组添加到正确的列表
     */
    private static void addToOutput(ArrayList<CloudRecordFileModel> c1,
                                    ArrayList<CloudRecordFileModel> c2,
                                    ArrayList<CloudRecordFileModel> c3,
                                    int route,
                                    CloudRecordFileModel merged) {
        // Routes 0, 1 and 2 map to the first, second and third list. Any other route throws, which
        // newProcessRecordFileModes cannot trigger because it rejects more than three streams.
        switch (route) {
            case 0: c1.add(merged); break;
            case 1: c2.add(merged); break;
            case 2: c3.add(merged); break;
            default: throw new IllegalArgumentException("Invalid route: " + route);
        }
    }

    // 工具方法：根据收集的组数据创建合并的 CloudRecordFileModel
    private static CloudRecordFileModel createGroupModel(
            BatchServerRecordModel serverRecordModel,
            ArrayList<CloudRecordFileModel> group,
            long begin, long end,
            CloudRecordFileModel base
    ) {
        CloudRecordFileModel data = new CloudRecordFileModel();
        data.setBeginTime(begin);
        data.setEndTime(end);
        data.setM3u8Path("");
        data.setHasM3u8Path(false);

        // Metadata comes from the group's first record when there is one, otherwise from the
        // fallback model, otherwise from fixed defaults. The begin and end times passed in are
        // used in every case.
        if (group != null && !group.isEmpty()) {
            CloudRecordFileModel first = group.get(0);
            data.setCoverPath(first.getCoverPath());
            data.setServerId(first.getServerId());
            data.setType(first.getType());
            data.setSubList(copySubListWithServer(serverRecordModel, group));
        } else if (base != null) {
            data.setCoverPath(base.getCoverPath());
            data.setServerId(base.getServerId());
            data.setType(base.getType());
            data.setSubList(new ArrayList<>());
        } else {
            data.setCoverPath("");
            data.setServerId(-1);
            data.setType(0);
            data.setSubList(new ArrayList<>());
        }
        return data;
    }
    /**
     * Builds new model objects into a new list, so the caller can clear or reuse src afterwards.
     */
    private static ArrayList<CloudRecordFileModel> copySubListWithServer(BatchServerRecordModel serverRecordModel, List<CloudRecordFileModel> src) {
        ArrayList<CloudRecordFileModel> out = new ArrayList<>();
        for (CloudRecordFileModel item : src) {
            // The lookup returns null for an unknown server id, and the copy is then built with a
            // null CloudServer.
            CloudServer serverCloud = getServerCloud(serverRecordModel, item.getServerId());
            CloudRecordFileModel copy = new CloudRecordFileModel(
                    item.getBeginTime(),
                    item.getEndTime(),
                    item.getType(),
                    item.getCoverPath(),
                    item.getFilePath(),
                    serverCloud,
                    false
            );
            // Cover path and server id are set again after construction, so the copy carries them
            // whatever the seven-argument constructor does with its arguments.
            copy.setCoverPath(item.getCoverPath());
            copy.setServerId(item.getServerId());
            copy.setHasM3u8Path(false);
            out.add(copy);
        }
        return out;
    }

    /**
     * 在列表及其子列表中查找起止时间均与给定时间相差不超过 5 秒的记录（多个匹配时取最后一个）
     */
    public static CloudRecordFileModel findRecordWith5s(List<CloudRecordFileModel> models, long beginTime, long endTime) {
        // Returns null both for missing input and when nothing matches.
        if(models == null || models.isEmpty()){
            return null;
        }
        CloudRecordFileModel cloudRecordFileModel = null;
        // Flattens the top-level models plus one level of their sub-lists, so a merged group and
        // its component records are both candidates. Deeper nesting is not searched.
        List<CloudRecordFileModel> alllist = new ArrayList<>();
        for (CloudRecordFileModel model : models){
            alllist.add(model);
            if(model.subList != null && !model.subList.isEmpty()){
                alllist.addAll(model.subList);
            }
        }

        // There is no break, so the last match in flattened order wins. A sub-record listed after
        // its parent therefore takes precedence over the parent when both match.
        for (CloudRecordFileModel model : alllist) {
            // Both ends must fall within MAX_SLOP. For a record spanning 1000 to 9000 and a query
            // of 4000 to 12000, each difference is 3000, so it matches. A query of 4000 to 20000
            // does not match, because the end differs by 11000.
            long a = Math.abs(model.beginTime- beginTime);
            long b = Math.abs(model.endTime - endTime);
            if (a <= MAX_SLOP && b <= MAX_SLOP) {
                cloudRecordFileModel = model;
            }
        }
        return cloudRecordFileModel;
    }


    /**
     * Return codes are -1 for a missing model, -2, -3 or -4 when any of one, two or three stream
     * lists is null or empty, -5 for any other stream count, -6 when no group is produced, and 1
     * on success. The stream count comes from getRecordFile().size(), and groups are appended to
     * the three caller lists.
     */
    public static int processRecordFileModes(BatchServerRecordModel serverRecordModel, ArrayList<CloudRecordFileModel> arrChannel1CloundRecordFileModel, ArrayList<CloudRecordFileModel> arrChannel2CloundRecordFileModel, ArrayList<CloudRecordFileModel> arrChannel3CloundRecordFileModel, int maxSplitCount) {
        // The shared static is overwritten and clamped before any validation. Even a call that
        // returns -1 changes the cap later used by the screen-count overload.
        MAX_SPLIT_COUNT_DEFAULT = maxSplitCount;
        if (MAX_SPLIT_COUNT_DEFAULT < 5) {
            MAX_SPLIT_COUNT_DEFAULT = 5;
        }
        if (MAX_SPLIT_COUNT_DEFAULT > 30) {
            MAX_SPLIT_COUNT_DEFAULT = 30;
        }
        long startTime = System.currentTimeMillis();
        System.out.println("processRecordFileModes start time = "+startTime);
        if (serverRecordModel == null || serverRecordModel.getRecordFile() == null) return -1;

        // 1. Parameter validation
        if (serverRecordModel.getRecordFile().size() == 1) {
            if (serverRecordModel.getRecordFile().get(0) == null || serverRecordModel.getRecordFile().get(0).size()<=0) {
                return -2;
            }
        } else if (serverRecordModel.getRecordFile().size() == 2) {
            if (serverRecordModel.getRecordFile().get(0) == null || serverRecordModel.getRecordFile().get(0).size()<=0 ||
                    serverRecordModel.getRecordFile().get(1) == null || serverRecordModel.getRecordFile().get(1).size()<=0) {
                return -3;
            }
        } else if (serverRecordModel.getRecordFile().size() == 3) {
            if (serverRecordModel.getRecordFile().get(0) == null || serverRecordModel.getRecordFile().get(0).size()<=0 ||
                    serverRecordModel.getRecordFile().get(1) == null || serverRecordModel.getRecordFile().get(1).size()<=0 ||
                    serverRecordModel.getRecordFile().get(2) == null || serverRecordModel.getRecordFile().get(2).size()<=0) {
                return -4;
            }
        } else {
            return -5;
        }



        // 2. Initialize variables
        ArrayList<CloudRecordFileModel> channelList1 = new ArrayList<>();
        ArrayList<CloudRecordFileModel> channelList2 = new ArrayList<>();
        ArrayList<CloudRecordFileModel> channelList3 = new ArrayList<>();

        // i, j and k are read positions in streams 0, 1 and 2. endController is set once any
        // stream reaches its last record. groupCount counts records since the current group
        // opened.
        int i = 0, j = 0, k = 0, endController = 0, groupCount = 0;
        // current1 to current3 remember the indices last added to each channel, so a group being
        // closed can take its end time. isNewGroup stays 1 until the first group is opened.
        int current1 = 0, current2 = 0, current3 = 0, isNewGroup = 1;
        CloudRecordFileModel data1 = null, data2 = null, data3 = null;

        // The loop is driven by stream 0. All indices advance together at the bottom, and the sync
        // loops move one index at a time to realign them.
        while (i <= serverRecordModel.getRecordFile().get(0).size() - 1) {
            // Two-stream alignment treats a start difference of MAX_SLOP or more as misaligned, so
            // records exactly 5000 apart are not paired here. If stream 0 starts at 10000 and
            // stream 1 at 2000, the difference is 8000, and j advances until stream 1 starts
            // within 5000 of stream 0.
            if (serverRecordModel.getRecordFile().size() == 2) {
                // Sync first and second streams
                while (i <= serverRecordModel.getRecordFile().get(0).size() - 1 &&
                        j <= serverRecordModel.getRecordFile().get(1).size() - 1 &&
                        Math.abs(serverRecordModel.getRecordFile().get(0).get(i).getBeginTime() - serverRecordModel.getRecordFile().get(1).get(j).getBeginTime()) >= MAX_SLOP) {
                    // A positive difference means stream 1 is behind, so its index moves.
                    // Otherwise stream 0 is behind and i moves.
                    if (serverRecordModel.getRecordFile().get(0).get(i).getBeginTime() - serverRecordModel.getRecordFile().get(1).get(j).getBeginTime() >= MAX_SLOP) {
                        j++;
                        System.out.println("First stream missing, second stream index increases j = " + j);
                    } else {
                        i++;
                        System.out.println("Second stream missing, first stream index increases i = " + i);
                    }
                }
            }
            // Three streams are realigned until every pair starts within MAX_SLOP. The inner loops
            // move stream 0 against stream 1 and then stream 0 against stream 2. When stream 1 and
            // stream 2 still differ, the one that starts earlier is advanced.
            if (serverRecordModel.getRecordFile().size() == 3) {
                // Sync first, second, and third streams
                while (i <= serverRecordModel.getRecordFile().get(0).size() - 1 &&
                        j <= serverRecordModel.getRecordFile().get(1).size() - 1 &&
                        k <= serverRecordModel.getRecordFile().get(2).size() - 1 &&
                        (Math.abs(serverRecordModel.getRecordFile().get(0).get(i).getBeginTime() - serverRecordModel.getRecordFile().get(1).get(j).getBeginTime()) >= MAX_SLOP ||
                                Math.abs(serverRecordModel.getRecordFile().get(0).get(i).getBeginTime() - serverRecordModel.getRecordFile().get(2).get(k).getBeginTime()) >= MAX_SLOP ||
                                Math.abs(serverRecordModel.getRecordFile().get(1).get(j).getBeginTime() - serverRecordModel.getRecordFile().get(2).get(k).getBeginTime()) >= MAX_SLOP)) {
                    while (i <= serverRecordModel.getRecordFile().get(0).size() - 1 &&
                            j <= serverRecordModel.getRecordFile().get(1).size() - 1 &&
                            Math.abs(serverRecordModel.getRecordFile().get(0).get(i).getBeginTime() - serverRecordModel.getRecordFile().get(1).get(j).getBeginTime()) >= MAX_SLOP) {
                        // This repeats the enclosing loop's bounds check, so reading both records
                        // is guarded before the subtraction.
                        if (i <= serverRecordModel.getRecordFile().get(0).size() - 1 &&
                                j <= serverRecordModel.getRecordFile().get(1).size() - 1 &&
                                serverRecordModel.getRecordFile().get(0).get(i).getBeginTime() - serverRecordModel.getRecordFile().get(1).get(j).getBeginTime() >= MAX_SLOP) {
                            j++;
                            System.out.println("First stream missing, second stream index increases j = " + j);
                        } else {
                            i++;
                            System.out.println("Second stream missing, first stream index increases i = " + i);
                        }
                    }

                    while (i <= serverRecordModel.getRecordFile().get(0).size() - 1 &&
                            k <= serverRecordModel.getRecordFile().get(2).size() - 1 &&
                            Math.abs(serverRecordModel.getRecordFile().get(0).get(i).getBeginTime() - serverRecordModel.getRecordFile().get(2).get(k).getBeginTime()) >= MAX_SLOP) {
                        // Same rule against stream 2: if stream 0 starts at 30000 and stream 2 at
                        // 24000, the difference is 6000, so k advances.
                        if (serverRecordModel.getRecordFile().get(0).get(i).getBeginTime() - serverRecordModel.getRecordFile().get(2).get(k).getBeginTime() >= MAX_SLOP) {
                            k++;
                            System.out.println("First stream missing, third stream index increases k = " + k);
                        } else {
                            i++;
                            System.out.println("Third stream missing, first stream index increases i = " + i);
                        }
                    }

                    if (j <= serverRecordModel.getRecordFile().get(1).size() - 1 &&
                            k <= serverRecordModel.getRecordFile().get(2).size() - 1 &&
                            Math.abs(serverRecordModel.getRecordFile().get(1).get(j).getBeginTime() - serverRecordModel.getRecordFile().get(2).get(k).getBeginTime()) >= MAX_SLOP) {
                        // For example, if stream 1 starts at 20000 and stream 2 at 26000, j
                        // advances. The outer loop then checks all three pairs again.
                        if (serverRecordModel.getRecordFile().get(1).get(j).getBeginTime() < serverRecordModel.getRecordFile().get(2).get(k).getBeginTime()) {
                            j++;
                            System.out.println("Third stream missing, second stream index increases j = " + j);
                        } else {
                            k++;
                            System.out.println("Second stream missing, third stream index increases k = " + k);
                        }
                    }
                }
            }

            // Check end conditions
            if (serverRecordModel.getRecordFile().size() == 1) {
                if (i >= serverRecordModel.getRecordFile().get(0).size() - 1) {
                    endController = 1;
                    System.out.println("Data processing finished --> i = " + i);
                }
            } else if (serverRecordModel.getRecordFile().size() == 2) {
                // With several streams, processing ends as soon as any one of them reaches its
                // last record. Later records in longer streams are not grouped.
                if (i >= serverRecordModel.getRecordFile().get(0).size() - 1 ||
                        j >= serverRecordModel.getRecordFile().get(1).size() - 1) {
                    endController = 1;
                    System.out.println("Data processing finished --> i = " + i + ", j = " + j);
                }
            } else if (serverRecordModel.getRecordFile().size() == 3) {
                if (i >= serverRecordModel.getRecordFile().get(0).size() - 1 ||
                        j >= serverRecordModel.getRecordFile().get(1).size() - 1 ||
                        k >= serverRecordModel.getRecordFile().get(2).size() - 1) {
                    endController = 1;
                    System.out.println("Data processing finished --> i = " + i + ", j = " + j + ", k = " + k);
                }
            }

            // Process current data
            if (endController == 0) {
                // Incremented before the split test. A group therefore holds exactly
                // MAX_SPLIT_COUNT_DEFAULT records before the modulo test opens the next one.
                groupCount++;

                // Start a new group
                if (isNewGroup != 0 || serverRecordModel.getRecordFile().get(0).get(i).getBeginTime() - serverRecordModel.getRecordFile().get(0).get(i - 1).getEndTime() > MAX_SLOP ||
                        (groupCount % MAX_SPLIT_COUNT_DEFAULT) == 0) {
                    // Skipped on the very first group, when data1 to data3 are still null.
                    if (isNewGroup == 0) {
                        // Save the previous group
                        data1.setHasM3u8Path(false);
                        // Closes the group at the last record added, using the remembered current
                        // indices rather than i, j or k, which already point at the record that
                        // starts the next group.
                        data1.setEndTime(serverRecordModel.getRecordFile().get(0).get(current1).getEndTime());
                        data1.setSubList(channelList1);
                        // A fresh list is needed because the old one now belongs to the saved
                        // model. Reusing it would mix the next group's records into it.
                        channelList1 = new ArrayList<>();
                        arrChannel1CloundRecordFileModel.add(data1);

                        if (serverRecordModel.getRecordFile().size() == 2 || serverRecordModel.getRecordFile().size() == 3) {
                            data2.setHasM3u8Path(false);
                            data2.setEndTime(serverRecordModel.getRecordFile().get(1).get(current2).getEndTime());
                            data2.setSubList(channelList2);
                            channelList2 = new ArrayList<>();
                            arrChannel2CloundRecordFileModel.add(data2);
                        }

                        if (serverRecordModel.getRecordFile().size() == 3) {
                            data3.setHasM3u8Path(false);
                            data3.setEndTime(serverRecordModel.getRecordFile().get(2).get(current3).getEndTime());
                            data3.setSubList(channelList3);
                            channelList3 = new ArrayList<>();
                            arrChannel3CloundRecordFileModel.add(data3);
                        }
                    }

                    // Initialize new group
                    data1 = new CloudRecordFileModel();
                    data1.setBeginTime(serverRecordModel.getRecordFile().get(0).get(i).getBeginTime());
                    data1.setCoverPath(serverRecordModel.getRecordFile().get(0).get(i).getCoverPath());
                    data1.setServerId(serverRecordModel.getRecordFile().get(0).get(i).getServerId());
                    data1.setType(serverRecordModel.getRecordFile().get(0).get(i).getType());
                    data1.setM3u8Path("");

                    if (serverRecordModel.getRecordFile().size() == 2 || serverRecordModel.getRecordFile().size() == 3) {
                        data2 = new CloudRecordFileModel();
                        data2.setBeginTime(serverRecordModel.getRecordFile().get(1).get(j).getBeginTime());
                        data2.setCoverPath(serverRecordModel.getRecordFile().get(1).get(j).getCoverPath());
                        data2.setServerId(serverRecordModel.getRecordFile().get(1).get(j).getServerId());
                        data2.setType(serverRecordModel.getRecordFile().get(1).get(j).getType());
                        data2.setM3u8Path("");
                    }

                    if (serverRecordModel.getRecordFile().size() == 3) {
                        data3 = new CloudRecordFileModel();
                        data3.setBeginTime(serverRecordModel.getRecordFile().get(2).get(k).getBeginTime());
                        data3.setCoverPath(serverRecordModel.getRecordFile().get(2).get(k).getCoverPath());
                        data3.setServerId(serverRecordModel.getRecordFile().get(2).get(k).getServerId());
                        data3.setType(serverRecordModel.getRecordFile().get(2).get(k).getType());
                        data3.setM3u8Path("");
                    }

                    isNewGroup = 0;
                    // Reset to 0 so the modulo test counts from the group's first record.
                    groupCount = 0;
                }

                // Add data to current group
                CloudServer cloudServer = getServerCloud(serverRecordModel, serverRecordModel.getRecordFile().get(0).get(i).getServerId());
                channelList1.add(new CloudRecordFileModel(
                        serverRecordModel.getRecordFile().get(0).get(i).getBeginTime(),
                        serverRecordModel.getRecordFile().get(0).get(i).getEndTime(),
                        serverRecordModel.getRecordFile().get(0).get(i).getType(),
                        serverRecordModel.getRecordFile().get(0).get(i).getCoverPath(),
                        serverRecordModel.getRecordFile().get(0).get(i).getFilePath(),
                        cloudServer,
                        false));
                data1.setEndTime(serverRecordModel.getRecordFile().get(0).get(i).getEndTime());

                if (serverRecordModel.getRecordFile().size() == 2 || serverRecordModel.getRecordFile().size() == 3) {
                    cloudServer = getServerCloud(serverRecordModel, serverRecordModel.getRecordFile().get(1).get(j).getServerId());
                    channelList2.add(new CloudRecordFileModel(
                            serverRecordModel.getRecordFile().get(1).get(j).getBeginTime(),
                            serverRecordModel.getRecordFile().get(1).get(j).getEndTime(),
                            serverRecordModel.getRecordFile().get(1).get(j).getType(),
                            serverRecordModel.getRecordFile().get(1).get(j).getCoverPath(),
                            serverRecordModel.getRecordFile().get(1).get(j).getFilePath(),
                            cloudServer,
                            false));
                    data2.setEndTime(serverRecordModel.getRecordFile().get(1).get(j).getEndTime());
                }

                if (serverRecordModel.getRecordFile().size() == 3) {
                    cloudServer = getServerCloud(serverRecordModel, serverRecordModel.getRecordFile().get(2).get(k).getServerId());
                    channelList3.add(new CloudRecordFileModel(
                            serverRecordModel.getRecordFile().get(2).get(k).getBeginTime(),
                            serverRecordModel.getRecordFile().get(2).get(k).getEndTime(),
                            serverRecordModel.getRecordFile().get(2).get(k).getType(),
                            serverRecordModel.getRecordFile().get(2).get(k).getCoverPath(),
                            serverRecordModel.getRecordFile().get(2).get(k).getFilePath(),
                            cloudServer,
                            false));
                    data3.setEndTime(serverRecordModel.getRecordFile().get(2).get(k).getEndTime());
                }

                // Records the indices just added, so a later split can close this group at the
                // correct end time.
                current2 = j;
                current3 = k;
                current1 = i;
            }

            // Handle end of data
            if (endController != 0) {
                boolean hasValidCurrentRecordIndexes = hasValidCurrentRecordIndexes(serverRecordModel, i, j, k);
                // Stops with no output when no group was ever opened and alignment has moved some
                // index past its stream's end.
                if (isNewGroup != 0 && !hasValidCurrentRecordIndexes) {
                    System.out.println("No aligned cloud record found before stream end --> i = " + i +
                            ", j = " + j + ", k = " + k);
                    break;
                }
                // The end was reached before any group opened, for example with a one-record
                // stream. One group is built from the current records, and the flush below emits
                // it.
                if (isNewGroup != 0) {
                    data1 = new CloudRecordFileModel();
                    data1.setBeginTime(serverRecordModel.getRecordFile().get(0).get(i).getBeginTime());
                    data1.setCoverPath(serverRecordModel.getRecordFile().get(0).get(i).getCoverPath());
                    data1.setServerId(serverRecordModel.getRecordFile().get(0).get(i).getServerId());
                    data1.setType(serverRecordModel.getRecordFile().get(0).get(i).getType());
                    data1.setM3u8Path("");

                    if (serverRecordModel.getRecordFile().size() == 2 || serverRecordModel.getRecordFile().size() == 3) {
                        data2 = new CloudRecordFileModel();
                        data2.setBeginTime(serverRecordModel.getRecordFile().get(1).get(j).getBeginTime());
                        data2.setCoverPath(serverRecordModel.getRecordFile().get(1).get(j).getCoverPath());
                        data2.setServerId(serverRecordModel.getRecordFile().get(1).get(j).getServerId());
                        data2.setType(serverRecordModel.getRecordFile().get(1).get(j).getType());
                        data2.setM3u8Path("");
                    }

                    if (serverRecordModel.getRecordFile().size() == 3) {
                        data3 = new CloudRecordFileModel();
                        data3.setBeginTime(serverRecordModel.getRecordFile().get(2).get(k).getBeginTime());
                        data3.setCoverPath(serverRecordModel.getRecordFile().get(2).get(k).getCoverPath());
                        data3.setServerId(serverRecordModel.getRecordFile().get(2).get(k).getServerId());
                        data3.setType(serverRecordModel.getRecordFile().get(2).get(k).getType());
                        data3.setM3u8Path("");
                    }

                    CloudServer cloudServer = getServerCloud(serverRecordModel, serverRecordModel.getRecordFile().get(0).get(i).getServerId());
                    channelList1.add(new CloudRecordFileModel(
                            serverRecordModel.getRecordFile().get(0).get(i).getBeginTime(),
                            serverRecordModel.getRecordFile().get(0).get(i).getEndTime(),
                            serverRecordModel.getRecordFile().get(0).get(i).getType(),
                            serverRecordModel.getRecordFile().get(0).get(i).getCoverPath(),
                            serverRecordModel.getRecordFile().get(0).get(i).getFilePath(),
                            cloudServer,
                            false));
                    data1.setEndTime(serverRecordModel.getRecordFile().get(0).get(i).getEndTime());

                    if (serverRecordModel.getRecordFile().size() == 2 || serverRecordModel.getRecordFile().size() == 3) {
                        cloudServer = getServerCloud(serverRecordModel, serverRecordModel.getRecordFile().get(1).get(j).getServerId());
                        channelList2.add(new CloudRecordFileModel(
                                serverRecordModel.getRecordFile().get(1).get(j).getBeginTime(),
                                serverRecordModel.getRecordFile().get(1).get(j).getEndTime(),
                                serverRecordModel.getRecordFile().get(1).get(j).getType(),
                                serverRecordModel.getRecordFile().get(1).get(j).getCoverPath(),
                                serverRecordModel.getRecordFile().get(1).get(j).getFilePath(),
                                cloudServer,
                                false));
                        data2.setEndTime(serverRecordModel.getRecordFile().get(1).get(j).getEndTime());
                    }

                    if (serverRecordModel.getRecordFile().size() == 3) {
                        cloudServer = getServerCloud(serverRecordModel, serverRecordModel.getRecordFile().get(2).get(k).getServerId());
                        channelList3.add(new CloudRecordFileModel(
                                serverRecordModel.getRecordFile().get(2).get(k).getBeginTime(),
                                serverRecordModel.getRecordFile().get(2).get(k).getEndTime(),
                                serverRecordModel.getRecordFile().get(2).get(k).getType(),
                                serverRecordModel.getRecordFile().get(2).get(k).getCoverPath(),
                                serverRecordModel.getRecordFile().get(2).get(k).getFilePath(),
                                cloudServer,
                                false));
                        data3.setEndTime(serverRecordModel.getRecordFile().get(2).get(k).getEndTime());
                    }
                } else if ((serverRecordModel.getRecordFile().isEmpty() ||
                        i < serverRecordModel.getRecordFile().get(0).size()) &&
                        (serverRecordModel.getRecordFile().size() < 2 || j < serverRecordModel.getRecordFile().get(1).size()) &&
                        (serverRecordModel.getRecordFile().size() < 3 || k < serverRecordModel.getRecordFile().get(2).size())) {
                    // Uses groupCount + 1 to mirror the increment the normal path performs. For
                    // example, if the previous stream-0 record ends at 50000 and the current one
                    // begins at 53000, the 3000 gap keeps the record in the open group, unless
                    // this record would reach the cap.
                    if (serverRecordModel.getRecordFile().get(0).get(i).getBeginTime() - serverRecordModel.getRecordFile().get(0).get(i - 1).getEndTime() <= MAX_SLOP &&
                            ((groupCount + 1) % MAX_SPLIT_COUNT_DEFAULT) != 0) {
                        // Append the last records to the current group
                        if (i < serverRecordModel.getRecordFile().get(0).size()) {
                            CloudServer cloudServer = getServerCloud(serverRecordModel, serverRecordModel.getRecordFile().get(0).get(i).getServerId());
                            channelList1.add(new CloudRecordFileModel(
                                    serverRecordModel.getRecordFile().get(0).get(i).getBeginTime(),
                                    serverRecordModel.getRecordFile().get(0).get(i).getEndTime(),
                                    serverRecordModel.getRecordFile().get(0).get(i).getType(),
                                    serverRecordModel.getRecordFile().get(0).get(i).getCoverPath(),
                                    serverRecordModel.getRecordFile().get(0).get(i).getFilePath(),
                                    cloudServer,
                                    false));
                            data1.setEndTime(serverRecordModel.getRecordFile().get(0).get(i).getEndTime());
                        }

                        if ((serverRecordModel.getRecordFile().size() == 2 || serverRecordModel.getRecordFile().size() == 3) &&
                                j < serverRecordModel.getRecordFile().get(1).size()) {
                            CloudServer cloudServer = getServerCloud(serverRecordModel, serverRecordModel.getRecordFile().get(1).get(j).getServerId());
                            channelList2.add(new CloudRecordFileModel(
                                    serverRecordModel.getRecordFile().get(1).get(j).getBeginTime(),
                                    serverRecordModel.getRecordFile().get(1).get(j).getEndTime(),
                                    serverRecordModel.getRecordFile().get(1).get(j).getType(),
                                    serverRecordModel.getRecordFile().get(1).get(j).getCoverPath(),
                                    serverRecordModel.getRecordFile().get(1).get(j).getFilePath(),
                                    cloudServer,
                                    false));
                            data2.setEndTime(serverRecordModel.getRecordFile().get(1).get(j).getEndTime());
                        }

                        if (serverRecordModel.getRecordFile().size() == 3 &&
                                k < serverRecordModel.getRecordFile().get(2).size()) {
                            CloudServer cloudServer = getServerCloud(serverRecordModel, serverRecordModel.getRecordFile().get(2).get(k).getServerId());
                            channelList3.add(new CloudRecordFileModel(
                                    serverRecordModel.getRecordFile().get(2).get(k).getBeginTime(),
                                    serverRecordModel.getRecordFile().get(2).get(k).getEndTime(),
                                    serverRecordModel.getRecordFile().get(2).get(k).getType(),
                                    serverRecordModel.getRecordFile().get(2).get(k).getCoverPath(),
                                    serverRecordModel.getRecordFile().get(2).get(k).getFilePath(),
                                    cloudServer,
                                    false));
                            data3.setEndTime(serverRecordModel.getRecordFile().get(2).get(k).getEndTime());
                        }
                    } else {
                        // The last record starts its own group. The open group is emitted first,
                        // then a new header and sub-list are built from the current records, to be
                        // emitted by the flush below.
                        if (data1 != null) {
                            data1.setHasM3u8Path(false);
                            data1.setSubList(channelList1);
                            channelList1 = new ArrayList<>();
                            arrChannel1CloundRecordFileModel.add(data1);
                        }

                        if ((serverRecordModel.getRecordFile().size() == 2 || serverRecordModel.getRecordFile().size() == 3) && data2 != null) {
                            data2.setHasM3u8Path(false);
                            data2.setSubList(channelList2);
                            channelList2 = new ArrayList<>();
                            arrChannel2CloundRecordFileModel.add(data2);
                        }

                        if (serverRecordModel.getRecordFile().size() == 3 && data3 != null) {
                            data3.setHasM3u8Path(false);
                            data3.setSubList(channelList3);
                            channelList3 = new ArrayList<>();
                            arrChannel3CloundRecordFileModel.add(data3);
                        }

                        if (i < serverRecordModel.getRecordFile().get(0).size()) {
                            data1 = new CloudRecordFileModel();
                            data1.setBeginTime(serverRecordModel.getRecordFile().get(0).get(i).getBeginTime());
                            data1.setCoverPath(serverRecordModel.getRecordFile().get(0).get(i).getCoverPath());
                            data1.setServerId(serverRecordModel.getRecordFile().get(0).get(i).getServerId());
                            data1.setType(serverRecordModel.getRecordFile().get(0).get(i).getType());
                            data1.setM3u8Path("");
                        }

                        if ((serverRecordModel.getRecordFile().size() == 2 || serverRecordModel.getRecordFile().size() == 3) &&
                                j < serverRecordModel.getRecordFile().get(1).size() &&
                                (serverRecordModel.getRecordFile().size() == 2 || serverRecordModel.getRecordFile().size() == 3)) {
                            data2 = new CloudRecordFileModel();
                            data2.setBeginTime(serverRecordModel.getRecordFile().get(1).get(j).getBeginTime());
                            data2.setCoverPath(serverRecordModel.getRecordFile().get(1).get(j).getCoverPath());
                            data2.setServerId(serverRecordModel.getRecordFile().get(1).get(j).getServerId());
                            data2.setType(serverRecordModel.getRecordFile().get(1).get(j).getType());
                            data2.setM3u8Path("");
                        }

                        if (serverRecordModel.getRecordFile().size() == 3 &&
                                k < serverRecordModel.getRecordFile().get(2).size() &&
                                serverRecordModel.getRecordFile().size() == 3) {
                            data3 = new CloudRecordFileModel();
                            data3.setBeginTime(serverRecordModel.getRecordFile().get(2).get(k).getBeginTime());
                            data3.setCoverPath(serverRecordModel.getRecordFile().get(2).get(k).getCoverPath());
                            data3.setServerId(serverRecordModel.getRecordFile().get(2).get(k).getServerId());
                            data3.setType(serverRecordModel.getRecordFile().get(2).get(k).getType());
                            data3.setM3u8Path("");
                        }

                        if (i < serverRecordModel.getRecordFile().get(0).size()) {
                            CloudServer cloudServer = getServerCloud(serverRecordModel, serverRecordModel.getRecordFile().get(0).get(i).getServerId());
                            channelList1.add(new CloudRecordFileModel(
                                    serverRecordModel.getRecordFile().get(0).get(i).getBeginTime(),
                                    serverRecordModel.getRecordFile().get(0).get(i).getEndTime(),
                                    serverRecordModel.getRecordFile().get(0).get(i).getType(),
                                    serverRecordModel.getRecordFile().get(0).get(i).getCoverPath(),
                                    serverRecordModel.getRecordFile().get(0).get(i).getFilePath(),
                                    cloudServer,
                                    false));
                            data1.setEndTime(serverRecordModel.getRecordFile().get(0).get(i).getEndTime());
                        }

                        if ((serverRecordModel.getRecordFile().size() == 2 || serverRecordModel.getRecordFile().size() == 3) &&
                                j < serverRecordModel.getRecordFile().get(1).size()) {
                            CloudServer cloudServer = getServerCloud(serverRecordModel, serverRecordModel.getRecordFile().get(1).get(j).getServerId());
                            channelList2.add(new CloudRecordFileModel(
                                    serverRecordModel.getRecordFile().get(1).get(j).getBeginTime(),
                                    serverRecordModel.getRecordFile().get(1).get(j).getEndTime(),
                                    serverRecordModel.getRecordFile().get(1).get(j).getType(),
                                    serverRecordModel.getRecordFile().get(1).get(j).getCoverPath(),
                                    serverRecordModel.getRecordFile().get(1).get(j).getFilePath(),
                                    cloudServer,
                                    false));
                            data2.setEndTime(serverRecordModel.getRecordFile().get(1).get(j).getEndTime());
                        }

                        if (serverRecordModel.getRecordFile().size() == 3 &&
                                k < serverRecordModel.getRecordFile().get(2).size()) {
                            CloudServer cloudServer = getServerCloud(serverRecordModel, serverRecordModel.getRecordFile().get(2).get(k).getServerId());
                            channelList3.add(new CloudRecordFileModel(
                                    serverRecordModel.getRecordFile().get(2).get(k).getBeginTime(),
                                    serverRecordModel.getRecordFile().get(2).get(k).getEndTime(),
                                    serverRecordModel.getRecordFile().get(2).get(k).getType(),
                                    serverRecordModel.getRecordFile().get(2).get(k).getCoverPath(),
                                    serverRecordModel.getRecordFile().get(2).get(k).getFilePath(),
                                    cloudServer,
                                    false));
                            data3.setEndTime(serverRecordModel.getRecordFile().get(2).get(k).getEndTime());
                        }
                    }
                }
                // Sets i to stream 0's size, so the increment at the bottom ends the while loop
                // after this pass.
                i= serverRecordModel.getRecordFile().get(0).size();
                // Final flush for whichever group is open. Each channel's model gets its sub-list
                // and is appended to the caller's list.
                if (data1 != null) {
                    data1.setHasM3u8Path(false);
                    data1.setSubList(channelList1);
                    channelList1 = new ArrayList<>();
                    arrChannel1CloundRecordFileModel.add(data1);
                }
                if ((serverRecordModel.getRecordFile().size() == 2 || serverRecordModel.getRecordFile().size() == 3) && data2 != null) {
                    data2.setHasM3u8Path(false);
                    data2.setSubList(channelList2);
                    channelList2 = new ArrayList<>();
                    arrChannel2CloundRecordFileModel.add(data2);
                }
                if (serverRecordModel.getRecordFile().size() == 3 && data3 != null) {
                    data3.setHasM3u8Path(false);
                    data3.setSubList(channelList3);
                    channelList3 = new ArrayList<>();
                    arrChannel3CloundRecordFileModel.add(data3);
                }
            }

            // All three indices advance in lockstep after each pass. k also moves with fewer
            // streams, but it is only read when a third stream exists.
            i++;
            j++;
            k++;
        }

        // The check applies to the caller's list. Entries present before this call count as
        // output, so -6 appears only when the list is still empty.
        if (arrChannel1CloundRecordFileModel.isEmpty()) {
            System.out.println("processRecordFileModes no aligned cloud record generated");
            return -6;
        }

        long endTime = System.currentTimeMillis();
        System.out.println("processRecordFileModes finish time = "+endTime);
        System.out.println("processRecordFileModes total time = "+(endTime - startTime));

        return 1;
    }

    /**
     * Returns true only when i is inside stream 0 and, for each additional stream present, j and k
     * are inside streams 1 and 2. Returns false for a missing or empty record list.
     */
    private static boolean hasValidCurrentRecordIndexes(BatchServerRecordModel serverRecordModel,
                                                        int i,
                                                        int j,
                                                        int k) {
        if (serverRecordModel == null || serverRecordModel.getRecordFile() == null
                || serverRecordModel.getRecordFile().isEmpty()) {
            return false;
        }
        if (i < 0 || i >= serverRecordModel.getRecordFile().get(0).size()) {
            return false;
        }
        if (serverRecordModel.getRecordFile().size() >= 2
                && (j < 0 || j >= serverRecordModel.getRecordFile().get(1).size())) {
            return false;
        }
        return serverRecordModel.getRecordFile().size() < 3
                || (k >= 0 && k < serverRecordModel.getRecordFile().get(2).size());
    }

    /**
     * Linear search over the server list, returning the first entry whose id equals serverId, or
     * null when none matches. getCloudServer() must return a non-null list, because the for-each
     * loop dereferences it.
     */
    private static CloudServer getServerCloud(BatchServerRecordModel serverRecordModel, int serverId) {
        List<CloudServer> cloudServerModels = serverRecordModel.getCloudServer();
        for (CloudServer cloudServerModel : cloudServerModels) {
            if (cloudServerModel.getCloudServerId() == serverId) {
                return cloudServerModel;
            }
        }
        return null;
    }
}
